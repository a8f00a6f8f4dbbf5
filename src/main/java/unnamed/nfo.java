package unnamed;

import android.view.View;

/** View helpers. */
public final class nfo {

    private nfo() {
    }

    /** Whether the view is attached to a window. */
    public static boolean d0(View view) {
        return view.isAttachedToWindow();
    }
}
