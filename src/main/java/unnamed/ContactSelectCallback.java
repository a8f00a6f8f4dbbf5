/*
 * Declares the callback a contact picker calls with its activity, two flags and the chosen
 * contacts.
 */
package unnamed;

import android.app.Activity;

import com.tencent.wework.contact.api.IContactItem;

/** Gets the contacts picked in a picker activity; true when it takes care of closing the picker. */
public interface ContactSelectCallback {
    boolean onContactsSelected(Activity activity, boolean u, boolean singleChat, IContactItem[] selectedContacts);
}
