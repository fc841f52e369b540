/*
 * Small view helpers: dp to pixel conversion, rounded clipping of a view by its outline, and
 * drawable lookup by resource name.
 */
package com.veldelia.android.sea.shell.util;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public class Util {

	/**
	 * dp转px
	 */
	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds to nearest: 10dp at density 2 gives 20.5, cast to 20;
		// 3dp at 1.5 gives 5.0, so 5.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * Clips the view, background included, to rounded corners of the given radius in dp.
	 */
	public static void setImageRound(ImageView imageView, int dp) {
		// The radius is converted once here, while the outline reads the view's current size each
		// time it is asked.
		final int radius = dip2px(imageView.getContext(), dp);
		imageView.setOutlineProvider(new ViewOutlineProvider() {
			@Override
			public void getOutline(View view, Outline outline) {
				outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
			}
		});
		imageView.setClipToOutline(true);
	}

	/**
	 * 根据图片名获得drawable的id，没有时为0
	 */
	public static int getResource(Context context, String name) {
		// Zero means no drawable of that name in this package.
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
