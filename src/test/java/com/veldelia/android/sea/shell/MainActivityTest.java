/*
 * Robolectric tests of MainActivity as a fresh user meets it: the four tabs over a non-swiping
 * pager, the consent dialog, and what each dialog choice does. start builds a fully set-up
 * activity, and click taps a view in the latest dialog and returns the intent that tap started, or
 * null. Consent is stored in the shared settings, so agreeing in one start changes what a later
 * start in the same test shows.
 */
package com.veldelia.android.sea.shell;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.veldelia.android.sea.shell.activity.WebViewActivity;
import com.veldelia.android.sea.shell.constant.Constant;
import com.veldelia.android.sea.shell.view.NoScrollVP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start, the tabs and the privacy consent, as a user meets them in MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        // setup runs create, start and resume, so the pager and the dialog exist when this
        // returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks a view of the consent dialog and returns the activity that the click started. */
    private static Intent click(MainActivity activity, int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        // Null when the click started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsTheTabsOnPageZeroUnderTheConsentDialog() {
        MainActivity activity = start();
        // Confirms MyApplication is the running application, since SPUtils takes its context from
        // it.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        NoScrollVP pager = activity.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_1)).isChecked());
        // The frame stays visible while consent is pending; agreeing sets it to GONE.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_layout).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void tabsSwitchPagesAndRaiseTheCheckedTabWhileSwipesDoNothing() {
        MainActivity activity = start();
        NoScrollVP pager = activity.findViewById(R.id.view_pager);
        activity.findViewById(R.id.rb_3).performClick();
        assertEquals(2, pager.getCurrentItem());
        for (int tab : new int[]{R.id.rb_1, R.id.rb_2, R.id.rb_3, R.id.rb_4}) {
            // 10dp at xhdpi's density of 2.
            assertEquals(tab == R.id.rb_3 ? 20 : 0, ((LinearLayout.LayoutParams) activity.findViewById(tab).getLayoutParams()).topMargin);
        }
        // A swipe from right to left, which would page a plain ViewPager.
        float[] xs = {pager.getWidth() - 10, pager.getWidth() / 2f, 10, 10};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < xs.length; i++) {
            // Events come 20 ms apart along the pager's vertical middle, ending 10 px from the
            // left edge.
            pager.dispatchTouchEvent(MotionEvent.obtain(0, i * 20, actions[i], xs[i], pager.getHeight() / 2f, 0));
        }
        // Any settling a swipe had started would be done after idling, yet the page must still be
        // 2.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void agreeingHidesTheFrameAndTheNextStartAsksNoMore() {
        MainActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Agreeing starts no activity, so the intent is null.
        assertNull(click(activity, R.id.dialog_sure));
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.frame_layout).getVisibility());

        MainActivity next = start();
        // The second start created no dialog, so the latest one is still the first.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, next.findViewById(R.id.frame_layout).getVisibility());
    }

    @Test
    public void disagreeingFinishesTheActivityAndExits() {
        MainActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Saved so the finally block can restore it for the rest of the run.
        SecurityManager previous = System.getSecurityManager();
        // Refuses the exit, so that the test JVM lives on.
        System.setSecurityManager(new SecurityManager() {
            // Every other permission check passes, so only the exit is stopped.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // The status in the message lets the test check that exit was called with 0.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            click(activity, R.id.dialog_cancel);
            // Reached only if the cancel click returned without calling System.exit.
            fail("System.exit was not called");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // The dialog was dismissed and the activity finished before exit was reached.
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theTwoLinksOpenTheirPagesAndKeepTheDialog() {
        MainActivity activity = start();
        String[] urls = {Constant.privacyUrl, Constant.serviceUrl};
        int[] links = {R.id.dialog_privacy, R.id.dialog_terms};
        for (int i = 0; i < links.length; i++) {
            Intent intent = click(activity, links[i]);
            // Each link passes its asset page through the webUrl extra that WebViewActivity reads.
            assertEquals(urls[i], intent.getStringExtra("webUrl"));
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            // The WebView is the content view's only child, as WebViewActivity sets it.
            WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(urls[i], shadowOf(webView).getLastLoadedUrl());
            // The links leave the non-cancelable dialog in place, so the user must still choose.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
