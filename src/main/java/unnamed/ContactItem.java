/*
 * Immutable holder for a picked contact's type, id and display name, handed to picker code through
 * IContactItem. All three values are fixed when the object is built, and the getters return them
 * unchanged.
 */
package unnamed;

import com.tencent.wework.contact.api.IContactItem;

/** A picked member or department. */
public class ContactItem implements IContactItem {
    /**
     * The class stores whatever type value it is given and does not check it.
     */
    private final int itemType;
    private final long itemId;
    private final String displayName;

    public ContactItem(int itemType, long itemId, String displayName) {
        this.itemType = itemType;
        this.itemId = itemId;
        this.displayName = displayName;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public long getItemId() {
        return itemId;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }
}
