/*
 * A singleton whose getters read the current profile again on every call. They follow account
 * switches rather than caching a vid or corp id.
 */
package unnamed;

import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.Profile;

/** The signed-in account of the core. */
public class AccountApi {
    private static final AccountApi sInstance = new AccountApi();

    public static AccountApi get() {
        return sInstance;
    }

    private static Profile profile() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile();
    }

    public long getCurrentVid() {
        return profile().getVid();
    }

    public long getCorpId() {
        return profile().getCorpId();
    }
}
