/*
 * Thin wrapper over android.util.Log. Every level method joins its parts into one line and writes
 * that line with Log.println at its priority; log writes at the same priority as info.
 */
package unnamed;

import android.util.Log;

/**
 * Log lines made of the given parts, separated by spaces; a throwable adds its stack trace.
 */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, Object... parts) {
        print(Log.DEBUG, tag, parts);
    }

    public static void info(String tag, Object... parts) {
        print(Log.INFO, tag, parts);
    }

    public static void log(String tag, Object... parts) {
        print(Log.INFO, tag, parts);
    }

    public static void warn(String tag, Object... parts) {
        print(Log.WARN, tag, parts);
    }

    public static void error(String tag, Object... parts) {
        print(Log.ERROR, tag, parts);
    }

    private static void print(int priority, String tag, Object... parts) {
        StringBuilder line = new StringBuilder();
        for (Object part : parts) {
            // A space goes before every part except the first, so the parts "a", 1 and null give
            // the line a 1 null.
            if (line.length() > 0) {
                line.append(' ');
            }
            // String.valueOf turns null into the text null, and a Throwable becomes its full stack
            // trace instead of its message.
            line.append(part instanceof Throwable ? Log.getStackTraceString((Throwable) part) : String.valueOf(part));
        }
        Log.println(priority, tag, line.toString());
    }

    public static void debugFormat(String tag, String format, Object... args) {
        // The formatted text is passed as the single part, so it is logged as it is; a format that
        // does not match its arguments throws from String.format.
        print(Log.DEBUG, tag, String.format(format, args));
    }
}
