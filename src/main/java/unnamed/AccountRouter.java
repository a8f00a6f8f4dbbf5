package unnamed;

import com.tencent.weworklocal.foundation.logic.Application;

/** The signed-in account of the core. */
public final class AccountRouter {
    private static final AccountRouter sInstance = new AccountRouter();

    public static AccountRouter get() {
        return sInstance;
    }

    public long getVid() {
        return Application.getInstance().GetProfileManager().GetCurrentProfile().getVid();
    }
}
