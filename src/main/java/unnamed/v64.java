package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Resource helpers. */
public final class v64 {

    private v64() {
    }

    /** The colour of the given colour resource. */
    public static int c(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
