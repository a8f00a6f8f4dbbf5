/*
 * Base for the app's activities. onCreate calls the initData, initLayout and initView hooks, which
 * subclasses override, and the role checks all default to false. changeToFragment swaps a fragment
 * into the current layout, and adjustSystemStatusBar changes the status bar piece by piece. The
 * activity also takes topic events as a TopicEventListener.
 */
package com.tencent.wework.common.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import unnamed.TPFEvent;
import unnamed.TPFEventDispatcher;
import unnamed.TopicEventListener;
import unnamed.ViewIds;

/**
 * Base activity: onCreate runs initData, initLayout (a returned view becomes the content) and
 * initView, in that order.
 */
public class SuperActivity extends FragmentActivity implements TopicEventListener {

    public interface OnInterruptFragmentOnBackClickListener {
        boolean onInterruptFragmentOnBackClick(SuperFragment fragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs before any view exists, so it must not look views up; attrs is always null
        // here.
        initData(this, null);
        View content = initLayout(getLayoutInflater());
        if (content != null) {
            // initView runs after setContentView, so findViewById sees the layout; when initLayout
            // returns null it runs with no content set.
            setContentView(content);
        }
        initView();
    }

    public void initData(Context context, AttributeSet attrs) {
    }

    public View initLayout(LayoutInflater inflater) {
        return null;
    }

    public void initView() {
    }

    // The Intent's extras become the fragment's arguments. The fragment goes into the layout's
    // fragment container, or into the content frame when the layout has none.
    public void changeToFragment(Fragment fragment, Intent intent) {
        if (intent != null) {
            // Arguments are set while the fragment is not yet added. A null intent leaves any
            // existing arguments as they are.
            fragment.setArguments(intent.getExtras());
        }
        int container = findViewById(ViewIds.fragmentContainer) != null
                ? ViewIds.fragmentContainer : android.R.id.content;
        // commit is asynchronous, and it throws IllegalStateException once the activity has saved
        // its state. replace removes whatever fragments were in that container.
        getSupportFragmentManager().beginTransaction().replace(container, fragment).commit();
    }

    public boolean isRootActvity() {
        return false;
    }

    public boolean isContactListActivity() {
        return false;
    }

    public boolean isLoginActivity() {
        return false;
    }

    /**
     * The base activity returns null, so no listener is offered unless a subclass overrides this.
     */
    public OnInterruptFragmentOnBackClickListener getOnInterruptFragmentOnBackClickListener() {
        return null;
    }

    public final void adjustSystemStatusBar(Boolean visible, Integer color) {
        adjustSystemStatusBar(visible, null, color, null);
    }

    // Each null argument leaves its part of the system bars as it is; no caller sets the
    // navigation bar's colour.
    public final void adjustSystemStatusBar(Boolean visible, Integer navigationBarColor,
            Integer color, Boolean lightMode) {
        Window window = getWindow();
        // The Boolean is unboxed only after the null check, so null skips this part instead of
        // throwing.
        if (visible != null) {
            if (visible) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        if (color != null) {
            // setStatusBarColor has no effect while the status bar is translucent or while the
            // window doesn't draw system bar backgrounds, so both flags are changed first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
        if (lightMode != null) {
            View decor = window.getDecorView();
            // Reads the current flags and flips only the light-status-bar bit, so the other system
            // UI flags stay as they were set.
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(lightMode ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void onTPFEvent(String name, int what, int arg1, int arg2, Object obj) {
    }

    public void onTPFEvent(TPFEvent event) {
        TPFEventDispatcher.dispatch(this, event);
    }
}
