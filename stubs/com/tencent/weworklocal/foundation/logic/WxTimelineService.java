package com.tencent.weworklocal.foundation.logic;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.wework.foundation.model.pb.Wxtimeline;
import com.tencent.wework.foundation.model.pb.WxtimelineModel;
import com.tencent.wework.foundation.observer.IWxTimelineServiceObserver;
import com.tencent.wework.moments.controller.IGetOneGroupTimelineCallback;
import com.tencent.weworklocal.foundation.callback.ICommonPbDataCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the native core's timeline (moments) service, in memory. It answers from the
 * "timeline" object of the core's data:
 * "dispatch": the enterprise dispatch list, newest first, each {"sid", "postid", "content", "time"
 * (seconds), "state", "totalMem", "totalCustomer", "unsendMem", "unsendCustomer"}.
 * "groups": the service groups, each {"id", "name", "parent" (0 at the top level), "level",
 * "owners" and "servicePeople" (each {"vids": [..], "parties": [..]})};
 * "users": [{"vid", "name"}]; the departments are the core data's "departments", [{"id", "name"}];
 * "permit": the moments scope, {"vids": [..], "parties": [..], "version"}.
 * It keeps the permit it is given and tells its observers when the dispatch data or the permit
 * changes.
 */
public class WxTimelineService {

    private static WxTimelineService sService;
    private static JSONObject sServiceData;

    private final List<IWxTimelineServiceObserver> mObservers = new ArrayList<>();
    private final List<WxtimelineModel.MyDispatchDataL> mDispatchList = new ArrayList<>();
    /** postid (as text) of a group's new post -> key of the group it replaced. */
    private final Map<String, WxtimelineModel.SnsOpKey> mReplacedGroups = new HashMap<>();
    private final JSONArray mGroups;
    private final JSONArray mUsers;
    private final JSONArray mParties;
    private final Wxtimeline.GetSnsPermitRsp mPermit = new Wxtimeline.GetSnsPermitRsp();
    private final List<WwCustomer.ServiceGroupData> mChargerGroups = new ArrayList<>();

    /** The service of the current data: a new one whenever the core is given new data. */
    public static synchronized WxTimelineService getWxTimelineService() {
        JSONObject data = Application.getInstance().getData();
        if (sService == null || sServiceData != data) {
            JSONObject timeline = data.optJSONObject("timeline");
            sService = new WxTimelineService(timeline != null ? timeline : new JSONObject(),
                    orEmpty(data.optJSONArray("departments")));
            sServiceData = data;
        }
        return sService;
    }

    private WxTimelineService(JSONObject timeline, JSONArray departments) {
        JSONArray dispatch = timeline.optJSONArray("dispatch");
        for (int i = 0; dispatch != null && i < dispatch.length(); i++) {
            mDispatchList.add(dispatchData(dispatch.optJSONObject(i)));
        }
        mGroups = orEmpty(timeline.optJSONArray("groups"));
        mUsers = orEmpty(timeline.optJSONArray("users"));
        mParties = departments;
        JSONObject permit = timeline.optJSONObject("permit");
        if (permit != null) {
            mPermit.vid = ids(permit.optJSONArray("vids"));
            mPermit.partyid = ids(permit.optJSONArray("parties"));
            mPermit.version = permit.optLong("version");
        }
    }

    private static JSONArray orEmpty(JSONArray array) {
        return array != null ? array : new JSONArray();
    }

    private static long[] ids(JSONArray array) {
        long[] ids = new long[array == null ? 0 : array.length()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = array.optLong(i);
        }
        return ids;
    }

    private static WwCustomer.UsersAndPartiesData usersAndParties(JSONObject o) {
        WwCustomer.UsersAndPartiesData data = new WwCustomer.UsersAndPartiesData();
        if (o != null) {
            data.vids = ids(o.optJSONArray("vids"));
            data.partyIds = ids(o.optJSONArray("parties"));
        }
        return data;
    }

    private static WwCustomer.ServiceGroupData group(JSONObject o) {
        WwCustomer.ServiceGroupData group = new WwCustomer.ServiceGroupData();
        group.groupId = o.optLong("id");
        group.groupName = o.optString("name");
        group.levelId = o.optInt("level");
        group.ownerData = usersAndParties(o.optJSONObject("owners"));
        group.servicePeople = usersAndParties(o.optJSONObject("servicePeople"));
        return group;
    }

    private static WxtimelineModel.MyDispatchDataL dispatchData(JSONObject o) {
        WxtimelineModel.SnsInfo info = new WxtimelineModel.SnsInfo();
        info.sid = o.optLong("sid");
        info.postid = o.optString("postid").getBytes(StandardCharsets.UTF_8);
        info.content = o.optString("content").getBytes(StandardCharsets.UTF_8);
        info.time = o.optInt("time");
        WxtimelineModel.MyDispatchDataL data = new WxtimelineModel.MyDispatchDataL();
        data.taskData = new WxtimelineModel.MyDispatchTaskData();
        data.taskData.info = info;
        data.taskData.totalMemCnt = o.optLong("totalMem");
        data.taskData.totalCustomerCnt = o.optLong("totalCustomer");
        data.taskData.unsendMemCnt = o.optLong("unsendMem");
        data.taskData.unsendCustomerCnt = o.optLong("unsendCustomer");
        data.state = o.optInt("state");
        return data;
    }

    private static String text(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    public synchronized void addObserver(IWxTimelineServiceObserver observer) {
        if (!mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public synchronized void removeObserver(IWxTimelineServiceObserver observer) {
        mObservers.remove(observer);
    }

    private synchronized List<IWxTimelineServiceObserver> observers() {
        return new ArrayList<>(mObservers);
    }

    /**
     * One page of the enterprise dispatch list: the cursor is the position to start at (empty for
     * the first page), limit the page size.
     */
    public void GetMyDispatchDataList(String cursor, int limit,
            com.tencent.wework.foundation.logic.WxTimelineService.IMyDispatchDataListCallback callback) {
        int start = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
        int end = Math.min(mDispatchList.size(), start + Math.max(limit, 0));
        List<WxtimelineModel.MyDispatchDataL> page = mDispatchList.subList(Math.min(start, end), end);
        callback.onResult(0, page.toArray(new WxtimelineModel.MyDispatchDataL[0]), String.valueOf(end),
                end < mDispatchList.size());
    }

    /**
     * A group's timeline changed on the server: its post (dispatchData) now stands in place of the
     * post of oldGroupKey. The list keeps the new data under its postid, drops the old post, and
     * the observers are told the new post's key.
     */
    public void UpdateGroupTimeline(WxtimelineModel.MyDispatchDataL dispatchData, WxtimelineModel.SnsOpKey oldGroupKey) {
        WxtimelineModel.SnsInfo info = dispatchData.taskData.info;
        int at = indexOf(info.postid);
        if (at >= 0) {
            mDispatchList.set(at, dispatchData);
        } else {
            mDispatchList.add(0, dispatchData);
        }
        int old = indexOf(oldGroupKey.postid);
        if (old >= 0 && !Arrays.equals(oldGroupKey.postid, info.postid)) {
            mDispatchList.remove(old);
        }
        mReplacedGroups.put(text(info.postid), oldGroupKey);
        WxtimelineModel.SnsOpKey opKey = new WxtimelineModel.SnsOpKey();
        opKey.id = info.sid;
        opKey.postid = info.postid;
        byte[] bytes = WxtimelineModel.SnsOpKey.toByteArray(opKey);
        for (IWxTimelineServiceObserver observer : observers()) {
            observer.OnOneGroupTimelineChanged(bytes);
        }
    }

    private int indexOf(byte[] postid) {
        for (int i = 0; i < mDispatchList.size(); i++) {
            if (Arrays.equals(mDispatchList.get(i).taskData.info.postid, postid)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The stored dispatch data of the post of opKey, with the key of the group it replaced (an
     * empty key when it replaced none); error 1 and no data when the post is not stored.
     */
    public void GetOneGroupTimelineFromDB(WxtimelineModel.SnsOpKey opKey, IGetOneGroupTimelineCallback callback) {
        int at = indexOf(opKey.postid);
        if (at < 0) {
            callback.onResult(1, "not found", opKey, null, null);
            return;
        }
        WxtimelineModel.SnsOpKey old = mReplacedGroups.get(text(opKey.postid));
        callback.onResult(0, "", opKey, old != null ? old : new WxtimelineModel.SnsOpKey(), mDispatchList.get(at));
    }

    /** The groups of the given ids, in the order of the data. */
    public void GetServiceGroupListByIds(long[] groupIds, com.tencent.wework.foundation.logic.WxTimelineService.IServiceGroupDataListCallback callback) {
        List<WwCustomer.ServiceGroupData> groups = new ArrayList<>();
        for (int i = 0; i < mGroups.length(); i++) {
            for (long id : groupIds) {
                if (mGroups.optJSONObject(i).optLong("id") == id) {
                    groups.add(group(mGroups.optJSONObject(i)));
                }
            }
        }
        callback.onResult(0, groups);
    }

    /** The sub-groups of a group (those whose parent it is; 0 for the top level). */
    public void GetSubGroups(long parentId, com.tencent.wework.foundation.logic.WxTimelineService.IServiceGroupDataListCallback callback) {
        List<WwCustomer.ServiceGroupData> groups = new ArrayList<>();
        for (int i = 0; i < mGroups.length(); i++) {
            if (mGroups.optJSONObject(i).optLong("parent") == parentId) {
                groups.add(group(mGroups.optJSONObject(i)));
            }
        }
        callback.onResult(0, groups);
    }

    /** Finds the groups the account is in charge of: those listing its vid among their owners. */
    public void FetchServiceGroupChargerVids() {
        long vid = Application.getInstance().GetProfileManager().GetCurrentProfile().getVid();
        mChargerGroups.clear();
        for (int i = 0; i < mGroups.length(); i++) {
            WwCustomer.ServiceGroupData group = group(mGroups.optJSONObject(i));
            for (long owner : group.ownerData.vids) {
                if (owner == vid) {
                    mChargerGroups.add(group);
                }
            }
        }
    }

    /** The first group the account is in charge of (after FetchServiceGroupChargerVids), or null. */
    public WwCustomer.ServiceGroupData DefaultOwnerAdminGroup() {
        return mChargerGroups.isEmpty() ? null : mChargerGroups.get(0);
    }

    public void GetSnsPermit(ICommonPbDataCallback callback) {
        callback.onResult(0, "", MessageNano.toByteArray(mPermit));
    }

    public void GetSnsPermitFromDB(ICommonPbDataCallback callback) {
        callback.onResult(0, "", MessageNano.toByteArray(mPermit));
    }

    /** Keeps the scope of the request as the new permit, one version later, and tells the observers. */
    public void SetSnsPermit(Wxtimeline.SetSnsPermitReq req, ICommonPbDataCallback callback) {
        mPermit.vid = req.vid;
        mPermit.partyid = req.partyid;
        mPermit.version = req.version + 1;
        byte[] bytes = MessageNano.toByteArray(mPermit);
        callback.onResult(0, "", bytes);
        for (IWxTimelineServiceObserver observer : observers()) {
            observer.OnSnsPermitUpdated(bytes);
        }
    }

    public long[] GetUserVids() {
        long[] vids = new long[mUsers.length()];
        for (int i = 0; i < vids.length; i++) {
            vids[i] = mUsers.optJSONObject(i).optLong("vid");
        }
        return vids;
    }

    public long[] GetPartyIds() {
        long[] ids = new long[mParties.length()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = mParties.optJSONObject(i).optLong("id");
        }
        return ids;
    }

    /** The user's name, or "" for a vid that the data does not name. */
    public String GetUserName(long vid) {
        return name(mUsers, "vid", vid);
    }

    public String GetPartyName(long partyId) {
        return name(mParties, "id", partyId);
    }

    private static String name(JSONArray array, String key, long id) {
        for (int i = 0; i < array.length(); i++) {
            if (array.optJSONObject(i).optLong(key) == id) {
                return array.optJSONObject(i).optString("name");
            }
        }
        return "";
    }
}
