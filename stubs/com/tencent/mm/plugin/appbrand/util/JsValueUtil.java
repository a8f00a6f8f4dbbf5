package com.tencent.mm.plugin.appbrand.util;

/** Stand-in for the runtime's value helper: colour texts as pages write them. */
public final class JsValueUtil {

    private JsValueUtil() {
    }

    /** #RGB, #RRGGBB or #AARRGGBB; any other text gives the fallback. */
    public static int parseH5Color(String text, int fallback) {
        if (text == null || !text.startsWith("#")) {
            return fallback;
        }
        String hex = text.substring(1);
        if (!hex.matches("[0-9a-fA-F]+")) {
            return fallback;
        }
        switch (hex.length()) {
            case 3:
                StringBuilder sb = new StringBuilder();
                for (char c : hex.toCharArray()) {
                    sb.append(c).append(c);
                }
                return 0xFF000000 | Integer.parseInt(sb.toString(), 16);
            case 6:
                return 0xFF000000 | Integer.parseInt(hex, 16);
            case 8:
                return (int) Long.parseLong(hex, 16);
            default:
                return fallback;
        }
    }
}
