package com.tencent.wework.common.utils;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmptyCharSequence(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmptyString(String text) {
        return text == null || text.isEmpty();
    }
}
