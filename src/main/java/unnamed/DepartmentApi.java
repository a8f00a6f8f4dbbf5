/*
 * Singleton that asks the core's department service for the current user's main department. The
 * answer arrives through the callback, not as a return value.
 */
package unnamed;

import com.tencent.weworklocal.foundation.callback.IGetMainDepartmentWithUserCallback;
import com.tencent.weworklocal.foundation.logic.Application;

/** Departments of the core. */
public class DepartmentApi {
    private static final DepartmentApi sInstance = new DepartmentApi();

    public static DepartmentApi get() {
        return sInstance;
    }

    /** Looks up the main department of the current user. */
    public void getMainDepartment(IGetMainDepartmentWithUserCallback callback) {
        // Every call reaches the service again through the current profile's service manager, and
        // names the user by AccountApi's current vid.
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetDepartmentService()
                .GetMainDepartmentWithUser(AccountApi.get().getCurrentVid(), callback);
    }
}
