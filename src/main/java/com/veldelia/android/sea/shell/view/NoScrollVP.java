/*
 * A ViewPager whose touch handlers always return false, so it neither consumes nor intercepts
 * swipes and pages change only through setCurrentItem.
 */
package com.veldelia.android.sea.shell.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that ignores touches, so only setCurrentItem changes the page.
 */
public class NoScrollVP extends ViewPager {
    public NoScrollVP(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves touches to the child views.
        return false;
    }
}
