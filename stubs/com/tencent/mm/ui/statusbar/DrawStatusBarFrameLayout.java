package com.tencent.mm.ui.statusbar;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the UI kit's frame layout that colours the status bar: it sets its activity's
 * status-bar colour, with dark status-bar icons when asked.
 */
public class DrawStatusBarFrameLayout extends FrameLayout {

    public DrawStatusBarFrameLayout(Context context) {
        super(context);
    }

    public void setStatusBarColor(int color, boolean dark) {
        if (!(getContext() instanceof Activity)) {
            return;
        }
        android.view.Window window = ((Activity) getContext()).getWindow();
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
