package com.tencent.mm.sdk.platformtools;

/** Stand-in for the platform tools' text helper. */
public final class Util {

    private Util() {
    }

    public static boolean isNullOrNil(String s) {
        return s == null || s.length() == 0;
    }
}
