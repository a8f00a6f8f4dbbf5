/*
 * Logs a debug line with the fragment's runtime class name when a fragment is created.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentMonitor {
    private FragmentMonitor() {
    }

    public static void onCreate(Fragment fragment) {
        Logger.debug("FragmentMonitor", "onCreate", fragment.getClass().getName());
    }
}
