package unnamed;

import androidx.core.graphics.ColorUtils;

/** Colour helpers. */
public final class wc3 {

    private wc3() {
    }

    /** The colour laid over the background (alpha compositing). */
    public static int j(int color, int background) {
        return ColorUtils.compositeColors(color, background);
    }
}
