/*
 * Keeps the meeting SDK's init progress in a static field and starts the init. preloadSDK creates
 * a Promise, wraps it in an SdkInitCallback passed to WeMeetSdk.init, and returns the promise at
 * once.
 */
package com.tencent.wework.tencent_meeting;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wemeet.sdk.WeMeetSdk;
import com.tencent.wework.common.utils.WwUtil;

import unnamed.Promise;

/**
 * The meeting account: starts the meeting SDK and keeps how far its init has come.
 */
public class TMAccount {
    public static final int INIT_STATE_DONE = 1;

    /**
     * Stays 0 until setInitState stores a value; setInitState accepts any int, and callers compare
     * the state against INIT_STATE_DONE.
     */
    private static int sInitState;

    public static int getInitState() {
        return sInitState;
    }

    public static void setInitState(int state) {
        sInitState = state;
    }

    /** Starts the SDK's init; the promise settles when the SDK reports its result. */
    public static Promise<MessageNano> preloadSDK(String appId) {
        Promise<MessageNano> promise = new Promise<>();
        WeMeetSdk.init(WwUtil.appContext, appId, new SdkInitCallback(promise));
        return promise;
    }
}
