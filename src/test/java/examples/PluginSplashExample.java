/*
 * Sets up a plugin splash the way its host runtime would, then prints how it looks and what a tap
 * on its close button does. Night mode is added to the qualifiers before the activity and splash
 * are built. When none of the four colour properties is set, the splash gets null instead of an
 * all-null version info. After the title, colours and close-button tint are printed, one click on
 * close is performed, and its effect on the app's pause type and on the activity is reported.
 */
package examples;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.luggage.wxa.standalone_open_runtime.ui.SimplifiedPluginSplash;
import com.tencent.mm.plugin.appbrand.AppBrandLifeCycle;
import com.tencent.mm.plugin.appbrand.AppBrandRuntime;
import com.tencent.mm.plugin.appbrand.config.WxaAttributes;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the runtime's part for the plugin splash: a runtime for an app id, the version info's
 * colours from system properties (splash.whiteBg, splash.whiteText, splash.blackBg,
 * splash.blackText; none of them: no version info), splash.dark=true for night mode, the splash
 * shown in an activity, then a tap on its close button.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginSplashExample {

    @Test
    public void run() {
        // Boolean.getBoolean is true only when the property equals "true", ignoring case.
        if (Boolean.getBoolean("splash.dark")) {
            // "+night" adds night mode to the current qualifiers before the activity is created.
            RuntimeEnvironment.setQualifiers("+night");
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String appId = System.getProperty("splash.appId", "wx-example");
        WxaAttributes.WxaVersionInfo info = new WxaAttributes.WxaVersionInfo();
        info.whiteStyleBackgroundColor = System.getProperty("splash.whiteBg");
        info.whiteStyleNavigationBarTextColor = System.getProperty("splash.whiteText");
        info.blackStyleBackgroundColor = System.getProperty("splash.blackBg");
        info.blackStyleNavigationBarTextColor = System.getProperty("splash.blackText");
        // none is true only when all four properties are missing; setting any one of them passes
        // info with the rest still null.
        boolean none = info.whiteStyleBackgroundColor == null && info.whiteStyleNavigationBarTextColor == null
                && info.blackStyleBackgroundColor == null && info.blackStyleNavigationBarTextColor == null;

        SimplifiedPluginSplash splash = new SimplifiedPluginSplash(activity,
                new AppBrandRuntime(activity, appId), none ? null : info);
        activity.setContentView(splash.getView());

        // The splash's first child is taken as the top bar, and the title is the first TextView
        // among the bar's children.
        ViewGroup bar = (ViewGroup) splash.getChildAt(0);
        TextView title = null;
        for (int i = 0; title == null; i++) {
            if (bar.getChildAt(i) instanceof TextView) {
                title = (TextView) bar.getChildAt(i);
            }
        }
        ArrayList<View> close = new ArrayList<>();
        // The close button is found by its content description "Close"; get(0) takes the first
        // match.
        splash.findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The tint of the close icon serves as the style marker: black prints as "black", any
        // other colour as "white".
        int tint = ((ImageView) close.get(0)).getImageTintList().getDefaultColor();
        System.out.printf("dark mode: %b, version info: %s%n", Boolean.getBoolean("splash.dark"),
                none ? "none" : "given");
        // %08X prints each ARGB int as eight hex digits, so opaque white shows as FFFFFFFF. The
        // splash background is cast to ColorDrawable, so it has to be a plain colour.
        System.out.printf("title: %s, title colour: #%08X, background: #%08X, style: %s, status bar: #%08X%n",
                title.getText(), title.getCurrentTextColor(),
                ((ColorDrawable) splash.getBackground()).getColor(),
                tint == Color.BLACK ? "black" : "white", activity.getWindow().getStatusBarColor());

        // performClick returns true only if an OnClickListener was attached and ran.
        System.out.println("tap on close: " + close.get(0).performClick());
        // Reads the pause type recorded for this app id; it is null if the tap recorded none.
        System.out.println("pause type of " + appId + ": " + AppBrandLifeCycle.getPauseType(appId));
        System.out.println("runtime's activity finishing: " + activity.isFinishing());
    }
}
