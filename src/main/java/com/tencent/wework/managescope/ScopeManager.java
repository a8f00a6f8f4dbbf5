/*
 * A process-wide singleton that passes name and sub-group queries to WxTimelineService.
 * loadSubGroups hands the group list from the service straight to the caller's callback. The
 * callback's result carries only the list, not the service's return code.
 */
package com.tencent.wework.managescope;

import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.weworklocal.foundation.logic.WxTimelineService;

import java.util.List;

import unnamed.ServiceGroupDataListener;

/** Service groups and member names of the manage scope, through the timeline service. */
public final class ScopeManager {

    public interface ServiceGroupListCallback {
        void onResult(List<WwCustomer.ServiceGroupData> list);
    }

    private static final ScopeManager sInstance = new ScopeManager();

    public static ScopeManager getInstance() {
        return sInstance;
    }

    public String getUserName(long vid) {
        // Each call asks the service again; no names are cached here.
        return WxTimelineService.getWxTimelineService().GetUserName(vid);
    }

    /** The core stand-in reports no group changes; events 105 and 106 read the group again. */
    public void watchGroup(WwCustomer.ServiceGroupData group, ServiceGroupDataListener listener) {
    }

    /** The sub-groups of the group (0 for the top level). */
    public void loadSubGroups(long groupId, ServiceGroupListCallback callback) {
        WxTimelineService.getWxTimelineService().GetSubGroups(groupId, new com.tencent.wework.foundation.logic.WxTimelineService.IServiceGroupDataListCallback() {
            @Override
            public void onResult(int retcode, List<WwCustomer.ServiceGroupData> groupList) {
                // retcode is not passed on, so the callback sees only the list as the service gave
                // it.
                callback.onResult(groupList);
            }
        });
    }
}
