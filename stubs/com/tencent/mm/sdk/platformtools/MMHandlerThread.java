package com.tencent.mm.sdk.platformtools;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the platform tools' thread helper: posts to the main looper. */
public final class MMHandlerThread {

    private static final Handler sMain = new Handler(Looper.getMainLooper());

    private MMHandlerThread() {
    }

    public static void postToMainThread(Runnable r) {
        sMain.post(r);
    }

    public static void postToMainThreadDelayed(Runnable r, long delayMillis) {
        sMain.postDelayed(r, delayMillis);
    }
}
