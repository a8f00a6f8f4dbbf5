/*
 * Builds one horizontal row of views in the order they are added: back button, small spinner, a
 * title that takes the leftover width, capsule button and close button, each button square at 48
 * density-scaled pixels. The setters restyle, show or hide these views or attach listeners.
 * destroy hides the spinner and detaches both listeners.
 */
package com.tencent.mm.plugin.appbrand.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.mm.plugin.appbrand.widget.actionbar.IAppBrandActionBar;

/**
 * Stand-in for the runtime UI kit's plugin-splash action bar: one row with a back button, a
 * loading indicator, the title, the capsule (options) area and a close button. The foreground
 * style ("black" or "white") tints the buttons, the foreground colour is the title's.
 */
public class SimplifiedActionBarForPluginSplash extends LinearLayout implements IAppBrandActionBar {

    private final ImageView mBack;
    private final ProgressBar mLoading;
    private final TextView mTitle;
    private final ImageView mCapsule;
    private final ImageView mClose;

    public SimplifiedActionBarForPluginSplash(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMinimumHeight(size);
        mBack = button(context, android.R.drawable.ic_media_previous, "Back", size);
        mLoading = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(mLoading, new LayoutParams(size / 2, size / 2));
        mTitle = new TextView(context);
        mTitle.setTextSize(17);
        mTitle.setPadding(size / 4, 0, 0, 0);
        addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mCapsule = button(context, android.R.drawable.ic_menu_more, "More", size);
        mClose = button(context, android.R.drawable.ic_menu_close_clear_cancel, "Close", size);
    }

    private ImageView button(Context context, int icon, String description, int size) {
        ImageView button = new ImageView(context);
        button.setImageResource(icon);
        button.setContentDescription(description);
        addView(button, new LayoutParams(size, size));
        return button;
    }

    @Override
    public View getActionView() {
        return this;
    }

    @Override
    public void setMainTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void setForegroundStyle(String style) {
        ColorStateList tint = ColorStateList.valueOf("black".equals(style) ? Color.BLACK : Color.WHITE);
        mBack.setImageTintList(tint);
        mCapsule.setImageTintList(tint);
        mClose.setImageTintList(tint);
    }

    @Override
    public void setForegroundColor(int color) {
        mTitle.setTextColor(color);
    }

    @Override
    public void setLoadingIconVisibility(boolean visible) {
        mLoading.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void showCapsuleArea(boolean show) {
        mCapsule.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void setBackButtonClickListener(OnClickListener listener) {
        mBack.setOnClickListener(listener);
    }

    @Override
    public void setCloseButtonClickListener(OnClickListener listener) {
        mClose.setOnClickListener(listener);
    }

    /** Stops the loading indicator and lets go of the click listeners. */
    @Override
    public void destroy() {
        mLoading.setVisibility(GONE);
        mBack.setOnClickListener(null);
        mClose.setOnClickListener(null);
    }
}
