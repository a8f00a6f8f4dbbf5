package com.tencent.wework;

import android.app.Application;

import com.tencent.wework.common.utils.WwUtil;

/**
 * The application named by the manifest: it sets the one app context the code reads.
 */
public class WwApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        WwUtil.appContext = this;
    }
}
