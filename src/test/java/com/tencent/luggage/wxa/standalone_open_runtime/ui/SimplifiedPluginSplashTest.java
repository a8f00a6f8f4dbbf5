/*
 * Robolectric tests of SimplifiedPluginSplash, built on a real Activity. Every splash has its
 * close listener wired to record "closed" in events, so a test can tell a close through the
 * listener from a close through the runtime. look() condenses background, title, title colour,
 * close-button tint, status bar colour and the light-status flag into one string for comparison.
 * The tests cover colour choice in light and dark mode, closing with and without a runtime, the
 * order of teardown when hiding, and hiding while detached.
 */
package com.tencent.luggage.wxa.standalone_open_runtime.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.luggage.sdk.runtime.AppBrandRuntimeLU;
import com.tencent.mm.plugin.appbrand.AppBrandLifeCycle;
import com.tencent.mm.plugin.appbrand.AppBrandRuntime;
import com.tencent.mm.plugin.appbrand.config.WxaAttributes.WxaVersionInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SimplifiedPluginSplashTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();

    /**
     * Sets the four colour texts that the splash reads, white-style pair first, then black-style
     * pair.
     */
    private static WxaVersionInfo info(String whiteBg, String whiteText, String blackBg, String blackText) {
        WxaVersionInfo info = new WxaVersionInfo();
        info.whiteStyleBackgroundColor = whiteBg;
        info.whiteStyleNavigationBarTextColor = whiteText;
        info.blackStyleBackgroundColor = blackBg;
        info.blackStyleNavigationBarTextColor = blackText;
        return info;
    }

    /**
     * Registers the close listener right after construction, so in every test a close through the
     * listener records "closed".
     */
    private SimplifiedPluginSplash splash(AppBrandRuntime runtime, WxaVersionInfo info) {
        SimplifiedPluginSplash splash = new SimplifiedPluginSplash(activity, runtime, info);
        splash.onSplashClosed(record("closed"));
        return splash;
    }

    private Function0<Unit> record(String event) {
        return () -> {
            events.add(event);
            return null;
        };
    }

    /**
     * Matches by content description. With no match, get(0) throws and the test fails.
     */
    private static View find(View splash, String description) {
        ArrayList<View> out = new ArrayList<>();
        splash.findViewsWithText(out, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return out.get(0);
    }

    /**
     * Treats the splash's first child as the bar and returns the bar's first TextView child.
     */
    private static TextView title(SimplifiedPluginSplash splash) {
        ViewGroup bar = (ViewGroup) splash.getChildAt(0);
        for (int i = 0; ; i++) {
            if (bar.getChildAt(i) instanceof TextView) {
                return (TextView) bar.getChildAt(i);
            }
        }
    }

    /** Background, title, title colour, button tint (the style) and whether status-bar icons are dark. */
    private String look(SimplifiedPluginSplash splash) {
        // The tint is reduced to black or white, the only two button styles the tests compare.
        int tint = ((ImageView) find(splash, "Close")).getImageTintList().getDefaultColor();
        boolean dark = (activity.getWindow().getDecorView().getSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
        // Colours print as eight-digit ARGB hex, so alpha is checked too; for example, 0xFFEDEDED
        // prints as FFEDEDED.
        return String.format("%08X %s %08X %s %08X %b",
                ((ColorDrawable) splash.getBackground()).getColor(), title(splash).getText(),
                title(splash).getCurrentTextColor(), tint == Color.BLACK ? "black" : "white",
                activity.getWindow().getStatusBarColor(), dark);
    }

    @Test
    public void withoutVersionInfoShowsLoadingOnBg2InWhiteStyle() {
        // With no version info, both colours come from resources, the button style is white, and
        // the status icons are not dark.
        assertEquals("FFEDEDED Loading FF191919 white FFEDEDED false",
                look(splash(null, null)));
    }

    @Test
    public void lightModeTakesWhiteStyleColoursAndBlackStyle() {
        // Light mode uses the white-style pair. #336699 becomes FF336699 and the three-digit #fff
        // parses to FFFFFFFF; with that pair the button turns black and the status icons dark.
        assertEquals("FF336699 Loading FFFFFFFF black FF336699 true",
                look(splash(null, info("#336699", "#fff", "#112233", "#FFEEEEEE"))));
    }

    @Test
    @Config(qualifiers = "night")
    public void darkModeTakesBlackStyleColours() {
        // The night qualifier switches to the black-style pair, and the button turns white with
        // light status icons.
        assertEquals("FF112233 Loading FFEEEEEE white FF112233 false",
                look(splash(null, info("#336699", "#fff", "#112233", "#FFEEEEEE"))));
    }

    @Test
    public void unparsableOrEmptyColourTextsKeepResourceColours() {
        // Neither "blue" nor the empty text changes a colour, so the resource colours stay. The
        // style still follows light mode: black button, dark icons.
        assertEquals("FFEDEDED Loading FF191919 black FFEDEDED true",
                look(splash(null, info("blue", "", "#112233", "#fff"))));
    }

    @Test
    public void closeWithRuntimeRecordsCloseAndFinishesIt() {
        SimplifiedPluginSplash splash = splash(new AppBrandRuntime(activity, "wx-close"), null);
        // Closing with a runtime sets that app's pause type to CLOSE and finishes the activity
        // instead of calling the listener, so events stays empty.
        assertTrue(find(splash, "Close").performClick());
        assertEquals(AppBrandLifeCycle.PauseType.CLOSE, AppBrandLifeCycle.getPauseType("wx-close"));
        assertTrue(activity.isFinishing());
        assertTrue(events.isEmpty());
    }

    @Test
    public void backWithoutRuntimeCallsCloseListener() {
        SimplifiedPluginSplash splash = splash(null, null);
        // Without a runtime, the back button falls back to the close listener, and the activity
        // stays open.
        find(splash, "Back").performClick();
        assertEquals("[closed]", events.toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void animateHideRemovesSplashAndDestroysBarBeforeListener() {
        SimplifiedPluginSplash splash = splash(null, null);
        activity.setContentView(splash);
        // The listener records the parent and visibility at the moment it runs, which shows the
        // splash was detached before it was called.
        splash.animateHide(() -> {
            events.add("hidden parent=" + splash.getParent() + " visible=" + splash.isShown());
            return null;
        });
        // Runs the posted hide steps. The later Close click returns false, which shows its click
        // handling was removed.
        ShadowLooper.idleMainLooper();
        assertEquals("[hidden parent=null visible=false]", events.toString());
        assertEquals(View.GONE, splash.getVisibility());
        assertFalse(find(splash, "Close").performClick());
    }

    @Test
    public void detachedSplashHidesAtOnceOnlyUnderPreRender() {
        SimplifiedPluginSplash pre = splash(new AppBrandRuntimeLU(activity, "wx-pre", true), null);
        SimplifiedPluginSplash plain = splash(new AppBrandRuntimeLU(activity, "wx-plain", false), null);
        // Neither splash is attached yet. The pre-render one hides at once; the other hides only
        // after setContentView attaches it and the looper runs again.
        pre.animateHide(record("pre"));
        plain.animateHide(record("plain"));
        ShadowLooper.idleMainLooper();
        assertEquals("[pre]", events.toString());
        activity.setContentView(plain);
        ShadowLooper.idleMainLooper();
        assertEquals("[pre, plain]", events.toString());
    }

    @Test
    public void backgroundColorIsLaidOverBg2AndSetAppInfoKeepsLoadingTitle() {
        SimplifiedPluginSplash splash = splash(null, null);
        // 0x80FF0000 is laid over FFEDEDED. With a plain alpha blend, red is
        // 255×0.502+237×0.498≈246 (F6) and green and blue are 237×0.498≈118 (76), so the result is
        // FFF67676, fully opaque.
        splash.backgroundColor(0x80FF0000);
        // setAppInfo does not replace the Loading title.
        splash.setAppInfo("wx-info", "Some App");
        assertEquals(0xFFF67676, ((ColorDrawable) splash.getBackground()).getColor());
        assertEquals("Loading", title(splash).getText().toString());
    }
}
