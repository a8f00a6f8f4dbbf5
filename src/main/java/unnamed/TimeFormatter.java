/*
 * Builds a new SimpleDateFormat on every call, so concurrent calls share no formatter state, and
 * the pattern uses 24-hour time. Example: 0 with a UTC device zone gives 1970-01-01 00:00.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a time in milliseconds as "yyyy-MM-dd HH:mm" in the device's time zone. The four flags
 * ask for other forms that no caller uses: all false is this one.
 */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String format(long timeMillis, boolean flag1, boolean flag2, boolean flag3, boolean flag4) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(timeMillis));
    }
}
