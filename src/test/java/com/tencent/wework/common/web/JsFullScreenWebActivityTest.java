/*
 * Starts JsFullScreenWebActivity through its static start with a title and a URL, then builds the
 * recorded intent into a live activity. It checks that the hosted JsFullScreenWebFragment loaded
 * the URL, that it shows the title in top-bar view 2, and that the window has FLAG_FULLSCREEN set.
 * Both the close button and the back button finish the activity, so a second one is built from the
 * same intent for the back check.
 */
package com.tencent.wework.common.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class JsFullScreenWebActivityTest {

    @Test
    public void fullScreenPageLoadsTheUrlAndBackOrCloseFinishes() {
        Application app = RuntimeEnvironment.getApplication();
        // The null first argument does not stop the launch, and the intent is recorded on the
        // application shadow.
        JsFullScreenWebActivity.start(null, "活动", "https://example.com/a");
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        JsFullScreenWebActivity activity = Robolectric.buildActivity(JsFullScreenWebActivity.class, intent).setup().get();

        JsFullScreenWebFragment fragment = (JsFullScreenWebFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("https://example.com/a", Shadows.shadowOf(fragment.mWebView).getLastLoadedUrl());
        assertEquals("活动", ((TextView) fragment.mTopBar.findViewById(2)).getText().toString());
        // Masking the window flags leaves a nonzero value only when FLAG_FULLSCREEN is set.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View close = activity.findViewById(ViewIds.topBarClose);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(activity.isFinishing());
        activity = Robolectric.buildActivity(JsFullScreenWebActivity.class, intent).setup().get();
        activity.findViewById(ViewIds.topBarBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
