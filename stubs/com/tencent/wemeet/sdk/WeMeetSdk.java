package com.tencent.wemeet.sdk;

import android.content.Context;

import unnamed.SdkListener;

/**
 * Stand-in for the meeting SDK's init: it checks the app context and app id it is given and
 * reports the result to the given listener (code 0 when both are there).
 */
public final class WeMeetSdk {
    public static final int ERROR_NO_CONTEXT = 1001;
    public static final int ERROR_NO_APP_ID = 1002;

    private WeMeetSdk() {
    }

    public static void init(Context context, String appId, SdkListener listener) {
        if (context == null) {
            listener.onInitResult(ERROR_NO_CONTEXT, "no app context");
        } else if (appId == null || appId.isEmpty()) {
            listener.onInitResult(ERROR_NO_APP_ID, "no app id");
        } else {
            listener.onInitResult(0, "init ok for app " + appId);
        }
    }
}
