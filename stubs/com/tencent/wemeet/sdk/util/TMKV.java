package com.tencent.wemeet.sdk.util;

/** Stand-in for the meeting SDK's key-value store: the values it is given, in memory. */
public final class TMKV {
    private static long sUptimeMillis;

    private TMKV() {
    }

    public static void setUptimeMillis(long uptimeMillis) {
        sUptimeMillis = uptimeMillis;
    }

    public static long getUptimeMillis() {
        return sUptimeMillis;
    }
}
