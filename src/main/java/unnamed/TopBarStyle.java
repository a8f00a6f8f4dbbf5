/*
 * Two static styling steps for a full-screen page's top bar, both taking colours from Colors
 * through WwUtil.getColor. The fullscreen window flag is set only when the bar's context is itself
 * an Activity. A context that merely wraps one keeps the status bar visible, but the bar is still
 * recoloured.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.TopBarView;

/** Looks of the top bar of a full-screen page. */
public final class TopBarStyle {
    private TopBarStyle() {
    }

    /** Hides the status bar of the bar's activity and paints the bar in the full-screen colour. */
    public static void applyFullScreen(TopBarView topBar) {
        if (topBar.getContext() instanceof Activity) {
            ((Activity) topBar.getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        topBar.setBackgroundColor(WwUtil.getColor(Colors.webFullScreenTopBar));
    }

    /** Shows a button of the bar in the full-screen button colour. */
    public static void applyButton(View button) {
        button.setVisibility(View.VISIBLE);
        // A button that is not a TextView is only made visible; its colours stay as they are.
        if (button instanceof TextView) {
            ((TextView) button).setTextColor(WwUtil.getColor(Colors.webFullScreenButton));
        }
    }
}
