/*
 * Singleton that builds the Intent for the member and department picker. It hands the party ids
 * and vids already chosen, and the selection callback, to
 * EnterpriseCustomerServerSelectActivity.obtainIntent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wework.customerservice.controller.EnterpriseCustomerServerSelectActivity;

public final class EnterpriseCustomerServiceRouter {
    private static final EnterpriseCustomerServiceRouter sInstance = new EnterpriseCustomerServiceRouter();

    public static EnterpriseCustomerServiceRouter get() {
        return sInstance;
    }

    /** The picker of members and departments; the ones already chosen are left out of it. */
    public Intent obtainIntent_EnterpriseCustomerServerSelectActivity(Activity activity, Long[] partyIds, Long[] vids, ContactSelectCallback callback) {
        // The caller still has to start the activity; this call only builds the Intent.
        return EnterpriseCustomerServerSelectActivity.obtainIntent(activity, partyIds, vids, callback);
    }
}
