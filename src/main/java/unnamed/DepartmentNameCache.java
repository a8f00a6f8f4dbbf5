/*
 * Singleton that looks up a department's name by party id. It keeps no copies: every getName call
 * asks the timeline service again.
 */
package unnamed;

import com.tencent.weworklocal.foundation.logic.WxTimelineService;

/** Department names by party id, as the timeline service knows them. */
public final class DepartmentNameCache {
    private static final DepartmentNameCache sInstance = new DepartmentNameCache();

    public static DepartmentNameCache getInstance() {
        return sInstance;
    }

    public String getName(long partyId) {
        return WxTimelineService.getWxTimelineService().GetPartyName(partyId);
    }
}
