package unnamed;

import android.graphics.Color;

public final class ColorUtil {
    private ColorUtil() {
    }

    /** "#RRGGBB" or "#AARRGGBB" as a colour int. */
    public static int parseColor(String color) {
        return Color.parseColor(color);
    }
}
