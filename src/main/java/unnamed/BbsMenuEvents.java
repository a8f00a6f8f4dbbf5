/*
 * A holder of event-name strings that cannot be instantiated; each constant's value equals its own
 * field name.
 */
package unnamed;

/** Events the forum page gets when its top-bar menu is tapped. */
public final class BbsMenuEvents {
    public static final String openMine = "openMine";
    public static final String more = "more";
    public static final String publish = "publish";

    private BbsMenuEvents() {
    }
}
