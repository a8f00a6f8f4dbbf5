/*
 * Sets a view's size whether or not it has layout params yet. Missing params are created as plain
 * ViewGroup.LayoutParams, and setLayoutParams then requests a new layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtil {
    private ViewUtil() {
    }

    /** Gives the view this width and height (layout params values, -1 for match parent). */
    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }
}
