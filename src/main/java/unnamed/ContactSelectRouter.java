/*
 * Singleton that turns a picker's result Intent into the chosen contacts and leaves the reading to
 * EnterpriseCustomerServerSelectActivity.picksOf.
 */
package unnamed;

import android.content.Intent;

import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.customerservice.controller.EnterpriseCustomerServerSelectActivity;

/** Reads a contact picker's result. */
public final class ContactSelectRouter {
    /**
     * The instance is created when the class loads, and get() always returns this one instance.
     */
    private static final ContactSelectRouter sInstance = new ContactSelectRouter();

    public static ContactSelectRouter get() {
        return sInstance;
    }

    /** The contacts a picker put in its result Intent; none for no Intent. */
    public IContactItem[] getSelectedResultFromIntent(Intent data) {
        // A null Intent gives a fresh empty array, so callers can loop over the result without a
        // null check.
        return data == null ? new IContactItem[0] : EnterpriseCustomerServerSelectActivity.picksOf(data);
    }
}
