/*
 * Bridges customer-service tool calls from the local side to a SaaS service, translating member
 * vids (and, for service rooms, a corp id) between local and SaaS form around each call. Most
 * methods follow one shape: convert the ids in the request through VidConverter, write the
 * converted values back into the caller's request object, call the same-named method on
 * getSaasService(), and relay its result to a callback. Methods that return member or group lists
 * convert those ids back to local form before the callback fires. Each stage runs inside the
 * previous stage's callback, so ordering comes from nesting and the request objects are mutated in
 * place along the way. Instances are fetched through getService() from the current profile's
 * service manager.
 */
package com.tencent.weworklocal.foundation.logic

import com.tencent.wework.foundation.model.pb.CustomerCgi
import com.tencent.wework.foundation.model.pb.WwCrmRoom
import com.tencent.wework.foundation.model.pb.WwCustomer
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback
import com.tencent.weworklocal.foundation.callback.ITwoLongArrCallback
import com.tencent.weworklocal.foundation.common.NativeHandleHolder
import com.tencent.weworklocal.foundation.observer.IEnterpriseCustomerServiceObserver
import com.tencent.weworklocal.foundation.utils.VidConverter
import unnamed.Logger
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.JvmStatic

/**
 * Holds the profile's native handle passed to the constructor; each method below keeps its request
 * and converted ids alive only through the nested callbacks it chains.
 */
@Suppress("UNUSED", "MemberVisibilityCanBePrivate", "unused", "CovariantEquals")
class CustomerServiceToolService(profileNativeHandle: Long) : NativeHandleHolder() {

    init {
        // The handle is stored in the mNativeHandle field inherited from NativeHandleHolder.
        mNativeHandle = profileNativeHandle
    }

    companion object {
        const val TAG = "LocalCustomerServiceToolService"
        const val CUSTOMER_CLONE : Int = -1
        const val CUSTOMER_STATE_PENDING = 0
        const val CUSTOMER_STATE_NONE = 1
        const val CUSTOMER_STATE_STAFF = 2


        /**
         * Looks up the service on the current profile. If any step of the lookup throws, the error
         * is logged and the expression yields null, so the trailing !! throws
         * NullPointerException; callers get either a service or an exception, never null.
         */
        @JvmStatic
        fun getService(): CustomerServiceToolService {
            return try {
                Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().customerServiceToolService
            } catch (ex: Throwable) {
                Logger.D(
                    TAG, "CrmRoomService.getService", ex
                )
                null
            }!!
        }
    }

    private val localToSaasObserverMap = mutableMapOf<IEnterpriseCustomerServiceObserver, com.tencent.wework.foundation.observer.IEnterpriseCustomerServiceObserver>()

    /**
     * Converts the single toSucceedVid to SaaS form and writes it back into req, so the caller's
     * request object is changed before the SaaS call.
     */
    fun OperCustomerSucceedNew(
        req: CustomerCgi.OperCustomerRoomSucceedReq?,
        callback: OperCustomerSucceedNewCallback) {
        return VidConverter.convertVidToSaas(req?.toSucceedVid) { toSucceedVid ->
            req?.toSucceedVid = toSucceedVid
            getSaasService().OperCustomerSucceedNew(req) { errorCode, errorMsg, rsp ->
                callback.onResult(errorCode, errorMsg, rsp)
            }
        }
    }

    fun FullSearchOnJobCustmerRelationInfo(
        req: WwCustomer.SearchOnJobCustmerRelationInfoReq?,
        callback: ISearchOnJobCustmerRelationInfoRspCallback) {
        return VidConverter.convertVidsToSaas(req?.range?.vids) { resMap ->
            val sortedArray = VidConverter.getSortedArray(req?.range?.vids, resMap)
            Logger.D(TAG, "FullSearchOnJobCustmerRelationInfo convert vids, srcs size=${req?.range?.vids?.size}, dsts size=${sortedArray.size}")
            // Only take the converted vids when every source vid was mapped
            if (req?.range?.vids?.size == sortedArray.size) {
                req?.range?.vids = sortedArray
            }
            getSaasService().FullSearchOnJobCustmerRelationInfo(req) { errorCode, errorMsg, rsp ->
                callback.onResult(errorCode, errorMsg, rsp)
            }
        }
    }

    fun FullGetServiceRoom(
        req: WwCrmRoom.GetServiceRoomByPageReq?,
        callback: FullGetServiceRoomCallback) {
        return VidConverter.convertVidsToSaas(req?.range?.vids) { resMap ->
            val sortedArray = VidConverter.getSortedArray(req?.range?.vids, resMap)
            Logger.D(TAG, "FullGetServiceRoom convert vids, srcs size=${req?.range?.vids?.size}, dsts size=${sortedArray.size}")
            // Only take the converted vids when every source vid was mapped
            if (req?.range?.vids?.size == sortedArray.size) {
                req?.range?.vids = sortedArray
            }
            // The group id is converted only after the vids, inside the same callback, so both
            // rewrites are in req before the SaaS call; a null req skips this and is forwarded as
            // null.
            if (req != null) {
                req.groupId = VidConverter.convertCorpIdToSaas(req.groupId)
            }
            getSaasService().FullGetServiceRoom(req) { errorCode, errorMsg, rsp ->
                callback.onResult(errorCode, errorMsg, rsp)
            }
        }
    }

    fun interface OperCustomerSucceedNewCallback {
        fun onResult(errorCode: Int, errorMsg: String?, rsp: CustomerCgi.OperCustomerRoomSucceedRsp?)
    }

    fun interface ISearchOnJobCustmerRelationInfoRspCallback {
        fun onResult(errorCode: Int, errorMsg: String?, rsp: WwCustomer.SearchOnJobCustmerRelationInfoRsp?)
    }

    fun interface FullGetServiceRoomCallback {
        fun onResult(errorCode: Int, errorMsg: String?, rsp: WwCrmRoom.GetServiceRoomByPageRsp?)
    }

    /**
     * Fetches the server list from SaaS and hands back local aids with dids as received. If aids
     * is empty, or dids is null or empty, it returns without ever calling the callback; a null
     * aids is not stopped and goes on to CrmCheckAndFetchDepts.
     */
    fun GetCustomerServerList(callback: ITwoLongArrCallback?) {
        return getSaasService().GetCustomerServerList { aids, dids ->
            aids?.let {
                if(it.isEmpty()) {
                    return@GetCustomerServerList
                }
            }
            // The let block ends with an if that has no else, so it yields Unit and the elvis
            // fires only when dids itself is null.
            dids?.let {
                if(it.isEmpty()) {
                    return@GetCustomerServerList
                }
            } ?: return@GetCustomerServerList
            // CrmCheckAndFetchDepts must finish before the aids are converted; its result is only
            // logged, so conversion runs whatever it reports.
            CrmCheckAndFetchDepts(aids, dids) {
                Logger.D(TAG, "GetCustomerServerList CheckAndFetchDepts $it")
                VidConverter.convertVidsToLocal(aids) {
                    // Only aids are converted back to local; dids are passed on as returned by
                    // SaaS.
                    callback?.onResult(VidConverter.getSortedArray(aids, it), dids)
                }
            }
        }
    }

    /**
     * Same flow as GetCustomerServerList plus a mode, but every early exit still reports: empty
     * aids, empty dids or null dids send the arrays straight to the callback without the
     * department check or local conversion.
     */
    fun RequestCustomerServerList(mode : Int,
        callback: ITwoLongArrCallback?) {
        getSaasService().RequestCustomerServerList(
            mode
        ) { aids, dids ->
            aids?.let {
                if(it.isEmpty()) {
                    return@RequestCustomerServerList callback?.onResult(it, dids)
                }
            }
            dids?.let {
                if(it.isEmpty()) {
                    return@RequestCustomerServerList callback?.onResult(aids, it)
                }
            } ?: return@RequestCustomerServerList callback?.onResult(aids, dids)
            CrmCheckAndFetchDepts(aids, dids) {
                Logger.D(TAG, "RequestCustomerServerList CheckAndFetchDepts $it")
                VidConverter.convertVidsToLocal(aids) {
                    callback?.onResult(VidConverter.getSortedArray(aids, it), dids)
                }
            }
        }
    }

    /**
     * Department ids must be synced to SaaS before the update; a non-zero sync result is reported
     * as is and nothing more runs. After a zero result only aids are converted, and dids are sent
     * unchanged.
     */
    fun UpdateCustomerServerList(aids: LongArray?, dids: LongArray?, type: Int, callback: ICommonResultCallback?) {
        DepartmentService.getDepartmentService().SyncPartiesToSaas(dids) { ret ->
            Logger.D(TAG, "SyncPartiesToSaas ret = $ret")
            if (ret != 0) {
                callback?.onResult(ret)
                return@SyncPartiesToSaas
            }
            VidConverter.convertVidsToSaas(aids) {
                getSaasService().UpdateCustomerServerList(VidConverter.getSortedArray(aids, it), dids, type) { result ->
                    callback?.onResult(result)
                }
            }
        }
    }

    fun BatchTransferCustomerToKf(
        infos: Array<WwCustomer.CustomerRelationInfo>?,
        vid: Long,
        name: String?,
        type: Int,
        flag: Boolean,
        extra: CustomerCgi.OnjobSucceedServiceCustomerAndRoomExtra?,
        callback: BatchTransferCustomerToKfCallback) {
        // Holds the converted vid for the nested lookup; the SaaS transfer takes a user object
        // rather than an id, so the local vid is converted and then resolved to a user first.
        var saasVid = 0L
        VidConverter.convertVidsToSaas(longArrayOf(vid)) {
            // A vid missing from the result map and a vid mapped to 0 are both treated as
            // unconverted. Either way the transfer is abandoned here and the callback gets -1.
            saasVid = it[vid] ?: 0L
            if (saasVid == 0L) {
                Logger.s(TAG, "BatchTransferCustomerToKf convertVidsToSaas invalid !!!")
                callback.onResult(-1, null)
                return@convertVidsToSaas
            }
            // Only one SaaS vid is requested, so users[0] is the single user that comes back. The
            // transfer runs only when ret is 0 and users is not empty; otherwise the callback gets
            // the error, or -1 for no user.
            DepartmentService.getDepartmentService().GetUserByIdWithSceneForSaas(longArrayOf(saasVid), 4, 0L, "") { ret, users ->
                Logger.D(TAG, "GetUserByIdWithScene1 errCode : $ret saasUsers : ", users?.size ?: "null")
                if (ret == 0 && !users.isNullOrEmpty()) {
                    getSaasService().BatchTransferCustomerToKf(infos, users[0], name, type, flag, extra) { errorCode, data ->
                        callback.onResult(errorCode, data)
                    }
                } else {
                    callback.onResult(if (ret != 0) ret else -1, null)
                }
            }
        }
    }

    fun BatchGenerateMemberQRCode(
        req: CustomerCgi.GenerateMemberCotactMeQRCodeReq?,
        callback: ((Int, String?, CustomerCgi.GenerateMemberCotactMeQRCodeRsp?) -> Unit)?) {
        // The request's vids are replaced by the result map's values, not rebuilt with
        // getSortedArray, so their order follows the map and any vid absent from the map is
        // dropped. Example: local [a, b] where only a converts leaves one vid.
        VidConverter.convertVidsToSaas(req?.vids) { res ->
            req?.vids = res.values.toLongArray()
            // callback is passed straight through, so a null callback reaches the SaaS method as
            // null.
            getSaasService().BatchGenerateMemberQRCode(req, callback)
        }
    }

    fun CreateMiniAppPlugin(type: Int, memInfo: WwCustomer.KFMemInfo?, callback: CreatePluginCallback?) {
        // Same values-based replacement as BatchGenerateMemberQRCode; the KFMemInfo object is
        // mutated in place before the SaaS call.
        VidConverter.convertVidsToSaas(memInfo?.vids) { res ->
            memInfo?.vids = res.values.toLongArray()
            getSaasService().CreateMiniAppPlugin(type, memInfo) { errorCode, errorMsg, plugin ->
                callback?.onResult(errorCode, errorMsg, plugin)
            }
        }
    }

    fun CreateQRCodePlugin(type: Int, memInfo: WwCustomer.KFMemInfo?, callback: CreatePluginCallback?) {
        // Mirrors CreateMiniAppPlugin, differing only in the SaaS method called.
        VidConverter.convertVidsToSaas(memInfo?.vids) { res ->
            memInfo?.vids = res.values.toLongArray()
            getSaasService().CreateQRCodePlugin(type, memInfo) { errorCode, errorMsg, plugin ->
                callback?.onResult(errorCode, errorMsg, plugin)
            }
        }
    }

    fun CreateWorkCardPlugin(type: Int, memInfo: WwCustomer.KFMemInfo?, callback: CreatePluginCallback?) {
        // Only the first vid is converted and vids becomes a one-element array, so later vids are
        // dropped: [a, b, c] becomes [saas(a)]. An empty or null vids passes null to
        // convertVidToSaas.
        VidConverter.convertVidToSaas(memInfo?.vids?.getOrNull(0)) { saasVid ->
            memInfo?.vids = longArrayOf(saasVid)
            getSaasService().CreateWorkCardPlugin(type, memInfo) { errorCode, errorMsg, plugin ->
                callback?.onResult(errorCode, errorMsg, plugin)
            }
        }
    }

    fun GetMyAdminServiceGroupsAsync(callback: IServiceGroupDataListCallback?) {
        getSaasService().GetMyAdminServiceGroupsAsync { errorCode, list ->
            // The callback waits until every group's owner vids are back in local form.
            val pending = AtomicInteger(list.size)
            // An empty list would never decrement the counter, so it is reported here; the loop
            // then does nothing.
            if (list.isEmpty()) callback?.onResult(errorCode, list)
            for (data in list) {
                VidConverter.convertVidsToLocal(data.ownerData.vids) {
                    // Each group's vids are replaced in place, so the callback receives the same
                    // list objects now holding local vids.
                    data.ownerData.vids = VidConverter.getSortedArray(data.ownerData.vids, it)
                    if (pending.decrementAndGet() == 0) callback?.onResult(errorCode, list)
                }
            }
        }
    }

    fun GetServiceGroupListByIds(ids: LongArray?, callback: IServiceGroupDataListCallback?) {
        // Same counting scheme as GetMyAdminServiceGroupsAsync, applied to the groups with the
        // given ids.
        getSaasService().GetServiceGroupListByIds(ids) { errorCode, list ->
            // The callback waits until every group's owner vids are back in local form.
            val pending = AtomicInteger(list.size)
            if (list.isEmpty()) callback?.onResult(errorCode, list)
            for (data in list) {
                VidConverter.convertVidsToLocal(data.ownerData.vids) {
                    data.ownerData.vids = VidConverter.getSortedArray(data.ownerData.vids, it)
                    if (pending.decrementAndGet() == 0) callback?.onResult(errorCode, list)
                }
            }
        }
    }

    /**
     * Runs a fixed chain: owner vids then service people vids to SaaS, the SaaS operation, then
     * both lists back to local in the same order. data is mutated throughout, so after the
     * callback the caller's object again holds local vids; resultData is passed on without
     * conversion.
     */
    fun OperateServiceGroup(
        type: Int,
        data: WwCustomer.ServiceGroupData?,
        vid: Long,
        flag: Boolean,
        scene: Int,
        callback: IServiceGroupDataCallback?) {
        VidConverter.convertVidsToSaas(data?.ownerData?.vids) { ownerSaasVids ->
            data?.ownerData?.vids = VidConverter.getSortedArray(data?.ownerData?.vids, ownerSaasVids)
            VidConverter.convertVidsToSaas(data?.servicePeople?.vids) { servicePeopleSaasVids ->
                data?.servicePeople?.vids = VidConverter.getSortedArray(data?.servicePeople?.vids, servicePeopleSaasVids)
                getSaasService().OperateServiceGroup(type, data, vid, flag, scene) { errorCode, errorMsg, resultData ->
                    // Convert the owner and service people vids back to local before reporting
                    VidConverter.convertVidsToLocal(data?.ownerData?.vids) { ownerDataVids ->
                        data?.ownerData?.vids = VidConverter.getSortedArray(data?.ownerData?.vids, ownerDataVids)
                        VidConverter.convertVidsToLocal(data?.servicePeople?.vids) { servicePeopleVids ->
                            data?.servicePeople?.vids = VidConverter.getSortedArray(data?.servicePeople?.vids, servicePeopleVids)
                            callback?.onResult(errorCode, errorMsg, resultData)
                        }
                    }
                }
            }
        }
    }

    fun interface CreatePluginCallback {
        /**
         * 回调
         * @param errorCode 错误码
         * @param errorMsg 错误消息
         * @param plugin 创建成功的插件
         */
        fun onResult(errorCode: Int, errorMsg: String?, plugin: WwCustomer.StoreMiniAppPlugInfo?)
    }

    fun interface IServiceGroupDataCallback {
        fun onResult(errorCode: Int, errorMsg: String?, serviceGroupData: WwCustomer.ServiceGroupData?)
    }

    /**
     * Receives the group list after its owner vids are converted back to local; an empty list is
     * passed through as is.
     */
    fun interface IServiceGroupDataListCallback {
        fun onResult(errorCode: Int, serviceGroupDataList: List<WwCustomer.ServiceGroupData>?)
    }

    /**
     * errorCode is -1 with null data when the vid fails to convert or the user lookup returns no
     * user; a non-zero lookup result is passed on as the code.
     */
    fun interface BatchTransferCustomerToKfCallback {
        fun onResult(errorCode: Int, data: String?)
    }
}
