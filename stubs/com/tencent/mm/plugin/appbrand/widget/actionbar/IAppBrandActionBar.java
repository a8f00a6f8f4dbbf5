package com.tencent.mm.plugin.appbrand.widget.actionbar;

import android.view.View;

/** Stand-in for the runtime UI kit's action-bar interface (the members the splash calls). */
public interface IAppBrandActionBar {

    View getActionView();

    void setBackgroundColor(int color);

    void setMainTitle(String title);

    void setForegroundStyle(String style);

    void setForegroundColor(int color);

    void setLoadingIconVisibility(boolean visible);

    void showCapsuleArea(boolean show);

    void setBackButtonClickListener(View.OnClickListener listener);

    void setCloseButtonClickListener(View.OnClickListener listener);

    void destroy();
}
