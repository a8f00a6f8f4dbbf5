/*
 * Holds one constant build switch, which is inlined into every caller when it is compiled.
 */
package unnamed;

public final class BuildFlags {
    private BuildFlags() {
    }

    /** This build is no release build: its debug entries (such as the debug-info screen) stay on. */
    public static final boolean isRelease = false;
}
