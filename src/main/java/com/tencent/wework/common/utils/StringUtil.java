/*
 * Null-tolerant string helpers: null counts as empty, and getBytes turns null into a zero-length
 * array instead of failing.
 */
package com.tencent.wework.common.utils;

import java.nio.charset.StandardCharsets;

public final class StringUtil {
    private StringUtil() {
    }

    /** The UTF-8 bytes of the text; null gives no bytes. */
    public static byte[] getBytes(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Applies the same rule as isEmptyString, for any CharSequence.
     */
    public static boolean isEmptyCharSequence(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmptyString(String text) {
        return text == null || text.isEmpty();
    }
}
