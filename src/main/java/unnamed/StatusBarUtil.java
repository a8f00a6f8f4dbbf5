/*
 * Keeps at most one coloured view in the activity's decor view, found by the statusBarView id.
 * Applying a colour reuses that view or adds it, then recolours it; clearing removes it.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Paints a colour behind the status bar with a view of its height on top of the window.
 */
public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    public static void applyStatusBarColor(Activity activity, int color) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View bar = decor.findViewById(ViewIds.statusBarView);
        if (bar == null) {
            bar = new View(activity);
            bar.setId(ViewIds.statusBarView);
            // Reads the platform status bar height; if that dimen is missing, the view is added
            // with height 0 and paints nothing.
            int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
            // Uses FrameLayout params because the decor view is a FrameLayout. Added last with
            // default gravity, the view sits at the top, above the content.
            decor.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        }
        bar.setBackgroundColor(color);
    }

    public static void clearStatusBarColor(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View bar = decor.findViewById(ViewIds.statusBarView);
        if (bar != null) {
            decor.removeView(bar);
        }
    }
}
