/*
 * Only stores the activity and app id given to it.
 */
package com.tencent.mm.plugin.appbrand;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the mini-program runtime: one app id hosted in an activity. Its init config is the
 * Intent that started that activity, and finishing the runtime finishes the activity.
 */
public class AppBrandRuntime {

    private final Activity mActivity;
    private final String mAppId;

    public AppBrandRuntime(Activity activity, String appId) {
        mActivity = activity;
        mAppId = appId;
    }

    public String getAppId() {
        return mAppId;
    }

    public Intent getInitConfig() {
        return mActivity.getIntent();
    }

    public void finish() {
        mActivity.finish();
    }
}
