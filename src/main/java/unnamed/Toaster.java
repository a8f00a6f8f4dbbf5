/*
 * Static toast helpers on WwUtil's app context, so callers need no activity. Every method shows
 * its toast at once, and the two resource forms differ only in how they pick the duration.
 */
package unnamed;

import android.widget.Toast;

import com.tencent.wework.common.utils.WwUtil;

/** Toasts on the app context. */
public final class Toaster {
    private Toaster() {
    }

    /** Toasts the string resource; a duration of Toast.LENGTH_LONG shows it long, any other short. */
    public static void show(int resId, int duration) {
        Toast.makeText(WwUtil.appContext, resId, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void show(String text) {
        Toast.makeText(WwUtil.appContext, text, Toast.LENGTH_SHORT).show();
    }

    public static void showRes(int resId) {
        show(resId, Toast.LENGTH_SHORT);
    }
}
