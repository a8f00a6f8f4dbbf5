/*
 * Immutable value for one scope entry: a type code, an id and a display name, all fixed when it is
 * built and read back through getters. ScopeItemUtil builds these items from id arrays and turns
 * them back into id arrays.
 */
package unnamed;

/** A member (item type 1, by vid) or a department (item type 3, by party id) of a scope. */
public class ScopeItem {
    private final int itemType;
    private final long id;
    private final CharSequence displayName;

    public ScopeItem(int itemType, long id, CharSequence displayName) {
        this.itemType = itemType;
        this.id = id;
        this.displayName = displayName;
    }

    public int getItemType() {
        return itemType;
    }

    public long getId() {
        return id;
    }

    public CharSequence getDisplayName() {
        return displayName;
    }

    /** The core keeps no photos: the default avatar is shown. */
    public String getPhotoUrl() {
        return "";
    }
}
