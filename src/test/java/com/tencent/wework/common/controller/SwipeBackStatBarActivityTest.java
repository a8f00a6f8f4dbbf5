/*
 * Checks the swipe-back handling of SwipeBackStatBarActivity. When a swipe begins the window
 * status bar turns transparent and a status_bar_view painted with status_bar_color is added; when
 * it ends the colour comes back and the view is removed. A finish after markSwipeBackFinish uses
 * swipe_back_exit, while a plain finish overrides no transition.
 */
package com.tencent.wework.common.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.tencent.wework.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwipeBackStatBarActivityTest {
    /**
     * Empty subclass, used only so the activity can be built with all of its inherited behaviour.
     */
    public static class Screen extends SwipeBackStatBarActivity {
    }

    @Test
    public void swipeBackPaintsAndRestoresTheStatusBarAndFinishesWithItsTransition() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        int statusColor = screen.getColor(R.color.status_bar_color);

        screen.onSwipeBackBegin();
        assertEquals(Color.TRANSPARENT, screen.getWindow().getStatusBarColor());
        ColorDrawable painted = (ColorDrawable) screen.getWindow().getDecorView()
                .findViewById(R.id.status_bar_view).getBackground();
        assertEquals(statusColor, painted.getColor());

        screen.onSwipeBackEnd();
        assertEquals(statusColor, screen.getWindow().getStatusBarColor());
        assertNull(screen.getWindow().getDecorView().findViewById(R.id.status_bar_view));

        // The mark has to come before finish for finish to apply the swipe exit animation.
        screen.markSwipeBackFinish();
        screen.finish();
        assertEquals(R.anim.swipe_back_exit, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void aPlainFinishKeepsTheDefaultTransition() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        screen.finish();
        // Robolectric's shadow keeps -1 when overridePendingTransition was never called.
        assertEquals(-1, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
    }
}
