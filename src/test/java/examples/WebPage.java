/*
 * Opens the forum page with BbsWebActivity.start, builds the activity from the intent that call
 * issued, and picks up the first fragment's WebView together with the JsApi object it exposes to
 * scripts. Each entry in calls is passed to that object as a page would, with a fresh callback id,
 * or taps slot 8. The main looper is then idled and the effects are printed: new JavaScript
 * evaluated back into the page, slot 8's state, a started activity, the latest dialog, which is
 * then dismissed, and the latest toast, which is then reset.
 */
package examples;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.wework.common.web.BbsWebActivity;
import com.tencent.wework.common.web.BbsWebFragment;
import com.tencent.wework.common.web.JsWebFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * Plays the part of a page on the forum page (BbsWebActivity): makes its JS API calls one after
 * the other and prints what the page gets back, what opens, the dialog shown and the toast.
 * <pre>
 * mvn -q -B test -Dtest=examples.WebPage -Dcore.data=stubs/core-data.json -Durl=https://bbs.example/home
 *     -Dcalls='showRightMenu {"menuKey":"image","menuInfo":"menuMore"};tap 8;openWebView {"url":"https://bbs.example/t"}'
 * </pre>
 * A call is "handler paramsJson"; "tap 8" taps the top bar's right-menu slot.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPage {

    @Test
    public void play() {
        Application app = RuntimeEnvironment.getApplication();
        BbsWebActivity.start(System.getProperty("url", "https://bbs.example/home"));
        // The launch intent is read from the application's shadow, where start left it.
        BbsWebActivity activity = Robolectric.buildActivity(BbsWebActivity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        // The page fragment has to be the first fragment after setup.
        BbsWebFragment fragment = (BbsWebFragment) activity.getSupportFragmentManager().getFragments().get(0);
        ShadowWebView web = Shadows.shadowOf(fragment.mWebView);
        System.out.println("loaded: " + web.getLastLoadedUrl());
        // The object registered under the name JsApi is the one page scripts would call.
        JsWebFragment.JsApi api = (JsWebFragment.JsApi) web.getJavascriptInterface("JsApi");
        int n = 0;
        for (String call : System.getProperty("calls", "").split(";")) {
            call = call.trim();
            if (call.isEmpty()) continue;
            System.out.println("== " + call);
            // Remembers the last evaluated script before the call, so only a change is printed; a
            // reply identical to the previous one is not.
            String js = web.getLastEvaluatedJavascript();
            if (call.equals("tap 8")) {
                fragment.mTopBar.findViewById(8).performClick();
            } else {
                int space = call.indexOf(' ');
                // Without a space, the whole entry is the handler name and params default to "{}".
                // Callback ids count up from cb0 over API calls only, so "openWebView {…}" as the
                // first call runs openWebView with that JSON and id cb0.
                api.invoke(space < 0 ? call : call.substring(0, space), space < 0 ? "{}" : call.substring(space + 1), "cb" + n++);
            }
            ShadowLooper.idleMainLooper();
            if (web.getLastEvaluatedJavascript() != null && !web.getLastEvaluatedJavascript().equals(js)) {
                System.out.println("page gets: " + web.getLastEvaluatedJavascript());
            }
            // The view with id 8 in the top bar; a missing slot prints nothing.
            TextView slot = fragment.mTopBar.findViewById(8);
            if (slot != null) System.out.println("slot 8: " + (slot.getVisibility() == View.VISIBLE ? "shown " + slot.getText() : "hidden"));
            // The activity's queue is read only when the application's is empty, so at most one
            // started intent is printed per step.
            Intent started = Shadows.shadowOf(app).getNextStartedActivity();
            if (started == null) started = Shadows.shadowOf(activity).getNextStartedActivity();
            if (started != null) System.out.println("opens: " + started.getComponent().getShortClassName() + " " + started.getExtras());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.print("dialog:");
                print(dialog.getWindow().getDecorView());
                System.out.println();
                // Dismissed so that later steps do not report the same dialog again.
                dialog.dismiss();
            }
            CharSequence toast = ShadowToast.getTextOfLatestToast();
            if (toast != null) System.out.println("toast: " + toast);
            // Reset so that a toast is reported only in the step that showed it.
            ShadowToast.reset();
        }
    }

    /**
     * Prints non-empty texts on one line in tree order; unlike Start.print, hidden views are
     * included.
     */
    private static void print(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) System.out.print(" [" + ((TextView) view).getText() + "]");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
