package com.tencent.wework.foundation.logic;

import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.wework.foundation.model.pb.WxtimelineModel;

import java.util.List;

/**
 * Stand-in for the native core's timeline service declarations: the callback types that
 * com.tencent.weworklocal.foundation.logic.WxTimelineService answers through.
 */
public class WxTimelineService {

    /** One page of the enterprise dispatch list; nextCursor asks for the page after it. */
    public interface IMyDispatchDataListCallback {
        void onResult(int errCode, WxtimelineModel.MyDispatchDataL[] list, String nextCursor, boolean hasMore);
    }

    /** Service groups; retcode 0 on success. */
    public interface IServiceGroupDataListCallback {
        void onResult(int retcode, List<WwCustomer.ServiceGroupData> groupList);
    }
}
