/*
 * A process-wide on/off flag for fragment animations, on by default, that any thread can read or
 * write.
 */
package unnamed;

/**
 * While off, fragments animate with zero-length animations.
 */
public final class FragmentAnimationSwitch {
    /**
     * volatile makes a change made on one thread visible to readers on other threads without
     * locking.
     */
    private static volatile boolean sEnabled = true;

    private FragmentAnimationSwitch() {
    }

    public static boolean isEnabled() {
        return sEnabled;
    }

    public static void setEnabled(boolean enabled) {
        sEnabled = enabled;
    }
}
