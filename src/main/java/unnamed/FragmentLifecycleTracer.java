/*
 * Writes a debug log line, tagged FragmentLifecycle, when a fragment reaches onCreate or
 * onCreateView. The line names the fragment's runtime class, so a subclass logs its own name.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentLifecycleTracer {
    private FragmentLifecycleTracer() {
    }

    public static void onCreate(Fragment fragment) {
        Logger.debug("FragmentLifecycle", fragment.getClass().getName(), "onCreate");
    }

    public static void onCreateView(Fragment fragment) {
        Logger.debug("FragmentLifecycle", fragment.getClass().getName(), "onCreateView");
    }
}
