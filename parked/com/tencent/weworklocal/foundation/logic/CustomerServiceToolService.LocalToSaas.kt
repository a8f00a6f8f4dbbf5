/*
 * Bridges local callers to the customer-service tool service of the current profile and translates
 * identifiers in both directions. On the way out, corp ids are rewritten in place with
 * convertCorpIdToSaas, users go through ModelConverterUtil or a department lookup, and vids are
 * converted by VidConverter, whose callbacks force each SaaS call to be nested inside them. On the
 * way back, several responses are mapped to local vids before the caller's callback runs, while
 * others are passed on raw. Some requests go to tasks started with launch, which receive this
 * instance and the callback. The only state is localToSaasObserverMap, which must hold an
 * observer's wrapper from addObserver until removeObserver.
 */
package com.tencent.weworklocal.foundation.logic

import com.tencent.wework.foundation.model.pb.CustomerCgi
import com.tencent.wework.foundation.model.pb.WwCrmRoom
import com.tencent.wework.foundation.model.pb.WwCustomer
import com.tencent.weworklocal.foundation.callback.ICommonLongArrayCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultArrayDataTwoBooleanOneIntCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback
import com.tencent.weworklocal.foundation.callback.IConversationListCallback
import com.tencent.weworklocal.foundation.callback.IGetEnterpriseCustomerListAndSearachHintCallback
import com.tencent.weworklocal.foundation.callback.IGetEnterpriseCustomerListPagerCallback2
import com.tencent.weworklocal.foundation.common.NativeHandleHolder
import com.tencent.weworklocal.foundation.model.ModelConverterUtil
import com.tencent.weworklocal.foundation.model.User
import com.tencent.weworklocal.foundation.observer.IEnterpriseCustomerServiceObserver
import com.tencent.weworklocal.foundation.utils.VidConverter
import kotlin.coroutines.suspendCoroutine
import unnamed.CorpGuard
import unnamed.Logger
import unnamed.Utf8Util

class CustomerServiceToolService : NativeHandleHolder() {

    companion object {
        /**
         * This tag prefixes every log line from this class, so its messages can be filtered apart
         * from those of other services.
         */
        private const val TAG = "LocalCustomerServiceToolService"
    }

    /**
     * Keyed by the local observer, which may be null. It maps to the wrapper registered with the
     * SaaS service, so removeObserver can hand back the same wrapper instance that addObserver
     * registered.
     */
    private val localToSaasObserverMap = mutableMapOf<IEnterpriseCustomerServiceObserver?, com.tencent.wework.foundation.observer.IEnterpriseCustomerServiceObserver>()

    /**
     * data is nullable: the lookup and conversion failure paths in BatchTransferCustomerToKf
     * report null data, with either the lookup's errorCode or -1.
     */
    interface BatchTransferCustomerToKfCallback {
        fun onResult(errorCode: Int, data: String?)
    }

    /**
     * The list is nullable; GetMyAdminServiceGroupsAsync and GetServiceGroupListByIds pass the
     * service's value on, null included.
     */
    interface IServiceGroupDataListCallback {
        fun onResult(errorCode: Int, serviceGroupDataList: List<WwCustomer.ServiceGroupData>?)
    }

    interface BatchSendTransferNamecardCallback {
        fun onResult(errorCode: Int, err_msg: String?, resp: CustomerCgi.SendTransferNamecardRsp?)
    }

    /**
     * GetOnJobCrmRecord delivers rsp after it has passed through
     * convertGetOnJobCrmRecordRspToLocalVid, whatever errorCode is.
     */
    interface IGetOnJobCrmRecordRspCallback {
        fun onResult(errorCode: Int, errorMsg: String?, rsp: WwCustomer.GetOnJobCrmRecordRsp?)
    }

    interface ISearchOnJobCustmerRelationInfoRspCallback {
        fun onResult(errorCode: Int, errorMsg: String?, rsp: WwCustomer.SearchOnJobCustmerRelationInfoRsp?)
    }

    /**
     * GetCRMAdBar delivers adBarRsp after local-vid conversion, whatever errorCode is.
     */
    interface GetCrmAdBarRspCallback {
        fun onResult(errorCode: Int, errorMsg: String?, adBarRsp: CustomerCgi.GetCrmAdBarRsp?)
    }

    /**
     * Only FullGetCustmerRelationInfoTask receives this callback type here;
     * FullGetCustmerRelationInfo itself never calls it.
     */
    interface FullGetCustmerRelationInfoCallback {
        fun onResult(errorCode: Int, errorMsg: String?, rsp: CustomerCgi.GetCustmerRelationInfoRsp?)
    }

    /**
     * On success rsp has passed through the local-vid converter; on a non-zero errorCode it is the
     * service's response, unconverted.
     */
    interface GetServiceRoomCallback {
        fun onResult(errorCode: Int, errorMsg: String?, rsp: WwCrmRoom.GetServiceRoomByPageRsp?)
    }

    interface GetDismissUserDataCallback {
        fun onResult(errorCode: Int, errorMsg: String?, rsp: CustomerCgi.GetDismissUserDataRsp?)
    }

    /**
     * This callback and GetOnJobCrmRoomRecordCallback both receive the SaaS response as is,
     * without local-vid conversion.
     */
    interface GetLZJCSucceedHomePageInfoCallback {
        fun onResult(errorCode: Int, errorMsg: String?, rsp: CustomerCgi.SucceedHomePageRsp?)
    }

    interface GetOnJobCrmRoomRecordCallback {
        fun onResult(errorCode: Int, errorMsg: String?, rsp: CustomerCgi.GetOnjobSucceedServiceRecordRsp?)
    }

    /**
     * GetMerchantEntrance delivers rsp unconverted, so its fields stay in the form SaaS sent.
     */
    interface IGetMerchantEntranceCallback {
        fun onResult(errorCode: Int, errorMsg: String?, rsp: CustomerCgi.GetMerchantEntranceRsp?)
    }

    /**
     * In the three plugin-creation methods below this fires only when errorCode is 0; failures are
     * logged and never reported here.
     */
    interface CreatePluginCallback {
        fun onResult(errorCode: Int, errorMsg: String?, plugin: WwCustomer.StoreMiniAppPlugInfo?)
    }

    interface IUrgeOfficialGroupMsgRspCallback {
        fun onResult(err: Int, errMsg: String?, resp: WwCustomer.UrgeOfficialGroupMsgRsp?)
    }

    /**
     * 解析 partyList 中的 name/id 字节串并按 id 转换
     * - 规则1：将 '/;' 替换为 '/'
     * - 规则2：若字符串以 '/' 结尾且长度大于0，则移除末尾的 '/'
     * - 规则3：按 '/' 分割，取最后一段作为 Long 类型的 id
     * - 解析不到 id 时返回原字节数组，否则挂起直到转换任务返回结果
     */
    internal suspend fun convertPartylistNameIdBytesToStringBytes(idBytes: ByteArray?): ByteArray? {
        // Example: "a/;b/123/" becomes "a/b/123/", then "a/b/123", and its last segment gives id
        // 123. For "a/b/x" or an empty string the last segment does not parse, so the original
        // bytes come back unchanged.
        if (idBytes == null) {
            // A null input returns null at once, and no task is launched.
            return null
        }
        val str = Utf8Util.utf8String(idBytes)
        // 1. 将 '/;' 替换为 '/'
        val replaced = str.replace("/;", "/")

        // 2. 处理末尾的 '/'
        val afterTrim = if (replaced.endsWith("/") && replaced.isNotEmpty()) {
            replaced.substring(0, replaced.length - 1)
        } else {
            replaced
        }

        // 3. 根据 '/' 分割，取最后一段作为 id
        val segments = afterTrim.split("/")
        // id stays null when parsing fails, and that null is what selects the early return of
        // idBytes below.
        var id: Long? = null
        // toLong throws NumberFormatException for a non-numeric segment or an out-of-range one;
        // that case leaves id null and falls through to returning idBytes.
        try {
            // split always returns at least one element, so last() never throws; an empty string
            // yields a single empty segment, and toLong fails on it.
            id = segments.last().toLong()
        } catch (e: Exception) {
            // 转换失败，使用原数据
            Logger.error(TAG, "convertPartylistNameIdBytesToStringBytes Exception: $e")
        }

        if (id == null) {
            return idBytes
        } else {
            // The caller stays suspended until ConvertPartylistIdTask resumes this continuation.
            // If the task never resumes it, the caller never returns, and resuming it a second
            // time throws IllegalStateException.
            return suspendCoroutine { continuation ->
                // 4. 启动任务按 id 转换，结果通过 continuation 返回
                launch(
                    ConvertPartylistIdTask(
                        id, continuation
                    )
                )
            }
        }
    }

    /**
     * The service is looked up from the current profile on every call rather than cached, so each
     * call reaches the service of whichever profile is current at that moment.
     */
    internal fun getSaasService() =
        com.tencent.wework.foundation.logic.Application.getInstance().GetProfileManager().GetCurrentProfile().serviceManager.customerServiceToolService

    /**
     * The user is converted once and passed straight on. Unlike BatchTransferCustomerToKf, there
     * is no fallback lookup when the conversion yields null.
     */
    fun BatchResignCustomerToKf(
        customers: Array<WwCustomer.CustomerRelationInfo>,
        followers: LongArray,
        user: User,
        isConfirmOper: Boolean,
        callback: ICommonStringCallback
    ) {
        getSaasService().BatchResignCustomerToKf(customers, followers, ModelConverterUtil.convertToSaasModelUser(user), isConfirmOper) { errorCode, data ->
            callback.onResult(errorCode, data)
        }
    }

    /**
     * The SaaS user is resolved in three ways, tried in order. First comes direct conversion of
     * user. If that is null, a non-zero saasVid is looked up. If saasVid is 0 too, remoteId is
     * first mapped to a SaaS vid and then looked up. Each branch returns, so only one path runs.
     */
    fun BatchTransferCustomerToKf(customers: Array<WwCustomer.CustomerRelationInfo>?, user: User?, wording: String?, type: Int, isConfirmOper: Boolean, extra: CustomerCgi.OnjobSucceedServiceCustomerAndRoomExtra?, callback: BatchTransferCustomerToKfCallback) {
        val saasUser = ModelConverterUtil.convertToSaasModelUser(user)

        if (saasUser != null) {
            Logger.debug(TAG, "BatchTransferCustomerToKf by convert saas user")
            // The caller's callback receives exactly what SaaS reports, with no conversion of
            // data.
            getSaasService().BatchTransferCustomerToKf(customers, saasUser, wording, type, isConfirmOper, extra) { errorCode, data ->
                callback.onResult(errorCode, data)
            }
            return
        }

        // saasVid is declared var because the remoteId branch later stores the mapped SaaS vid
        // into it.
        var saasVid = user?.info?.saasVid ?: 0L
        if (saasVid != 0L) {
            Logger.debug(TAG, "BatchTransferCustomerToKf by saas vid")
            // The lookup arguments after the vid array are identical to those in the remoteId
            // branch, so both paths fetch the user the same way.
            DepartmentService.getDepartmentService().GetUserByIdWithSceneForSaas(longArrayOf(saasVid), 4, 0, "") { errorCode, userList ->
                if (errorCode != 0 || userList.isNullOrEmpty() || userList[0] == null) {
                    Logger.error(TAG, "BatchTransferCustomerToKf Error: $errorCode")
                    // errorCode can be 0 here when the list is empty or its first entry is null,
                    // here and in the remoteId branch, so callers cannot count on a non-zero code
                    // to detect failure; data is null in every such case.
                    callback.onResult(errorCode, null)
                    return@GetUserByIdWithSceneForSaas
                }
                // Only the first returned user is used, and any further entries are ignored.
                val remoteSaasUser = ModelConverterUtil.convertToSaasModelUser(userList[0])
                // The inner result is named resultCode so that it does not shadow the lookup's
                // errorCode.
                getSaasService().BatchTransferCustomerToKf(customers, remoteSaasUser, wording, type, isConfirmOper, extra) { resultCode, data ->
                    callback.onResult(resultCode, data)
                }
            }
            // Returning here keeps the remoteId path from running while this lookup is pending.
            return
        }

        val remoteId = user?.info?.remoteId ?: 0L
        if (remoteId == 0L) {
            Logger.error(TAG, "BatchTransferCustomerToKf local vid is invalid !!!")
            // This is reached only when conversion gave no user and both saasVid and remoteId are
            // 0, so -1 is reported without any lookup.
            callback.onResult(-1, null)
            return
        }
        Logger.debug(TAG, "BatchTransferCustomerToKf by local vid")
        // The SaaS vid is known only inside this callback, so the user lookup and the transfer
        // must stay nested here.
        VidConverter.convertVidsToSaas(longArrayOf(remoteId)) { map ->
            if (map.isNullOrEmpty()) {
                Logger.error(TAG, "BatchTransferCustomerToKf Error: vid map is null or empty!")
                // An empty map ends the flow with -1 before any user lookup.
                callback.onResult(-1, null)
                return@convertVidsToSaas
            }
            // A remoteId missing from a non-empty map leaves saasVid at 0, and the lookup is still
            // made with that 0.
            saasVid = map[remoteId] ?: 0L
            Logger.debug(TAG, "BatchTransferCustomerToKf convert local vid from $remoteId to $saasVid")
            DepartmentService.getDepartmentService().GetUserByIdWithSceneForSaas(longArrayOf(saasVid), 4, 0, "") { errorCode, userList ->
                if (errorCode != 0 || userList.isNullOrEmpty() || userList[0] == null) {
                    Logger.error(TAG, "BatchTransferCustomerToKf Error: $errorCode")
                    callback.onResult(errorCode, null)
                    return@GetUserByIdWithSceneForSaas
                }
                val remoteSaasUser = ModelConverterUtil.convertToSaasModelUser(userList[0])
                getSaasService().BatchTransferCustomerToKf(customers, remoteSaasUser, wording,
                    type, isConfirmOper, extra) { resultCode, data ->
                    callback.onResult(resultCode, data)
                }
            }
        }
    }

    fun CreateQRCodePlugin(type: Int, memInfo: WwCustomer.KFMemInfo?, callback: CreatePluginCallback?) {
        // memInfo is changed in place, so the caller's object afterwards holds SaaS vids. Only
        // positive mapped values are kept, in map iteration order. Example: vids [11, 12] with map
        // {11→501, 12→0} become [501]. An empty map sends a null memInfo.
        VidConverter.convertVidsToSaas(memInfo?.vids) { map ->
            val convertedMemInfo = if (map.isNullOrEmpty()) {
                Logger.error(TAG, "CreateQRCodePlugin Error: vid map is null or empty!")
                // A null memInfo still reaches SaaS, so the plugin request is made even after a
                // failed conversion.
                null
            }  else {
                memInfo?.vids = map.mapNotNull {
                    if (it.value > 0) it.value else null
                }.toLongArray()
                // The same memInfo object is returned, now holding SaaS vids, and not a copy.
                memInfo
            }
            // The trailing 0 is the isDemo argument; the overload at the end of the class passes
            // it through from the caller without converting vids.
            getSaasService().CreateQRCodePlugin(type, convertedMemInfo, 0) { errorCode, errorMsg, pluginInfo ->
                if (errorCode != 0) {
                    // Failures are only logged. callback is not called, so the caller gets no
                    // result for this request.
                    Logger.error(TAG, "CreateQRCodePlugin Error: $errorCode: $errorMsg")
                    return@CreateQRCodePlugin
                }
                callback?.onResult(errorCode, errorMsg, pluginInfo)
            }
        }
    }

    fun CreateWorkCardPlugin(type: Int, memInfo: WwCustomer.KFMemInfo?, callback: CreatePluginCallback?) {
        // Only the first vid is converted; after a successful conversion vids holds just that one
        // SaaS vid.
        val vid = memInfo?.vids?.getOrNull(0) ?: 0L
        // vid is 0 when memInfo, its vids or the first element is missing, and a result of 0 or
        // less sends a null memInfo to SaaS.
        VidConverter.convertVidToSaas(vid) { saasVid ->
            val convertedMemInfo = if (saasVid <= 0L) {
                Logger.error(TAG, "CreateWorkCardPlugin Error: vid map is null or empty!")
                null
            }  else {
                // vids is replaced with a one-element array, so any further vids the caller
                // supplied are dropped.
                memInfo?.vids = longArrayOf(saasVid)
                memInfo
            }
            // The SaaS call runs inside the conversion callback, after memInfo has been rewritten.
            getSaasService().CreateWorkCardPlugin(type, convertedMemInfo) { errorCode, errorMsg, pluginInfo ->
                if (errorCode != 0) {
                    Logger.error(TAG, "CreateWorkCardPlugin Error: $errorCode: $errorMsg")
                    return@CreateWorkCardPlugin
                }
                callback?.onResult(errorCode, errorMsg, pluginInfo)
            }
        }
    }

    /**
     * messageId, fromId and the paging values go to SaaS unconverted, and the result is not mapped
     * back to local vids.
     */
    fun FetchConvTypeSendStateListByMsgId(messageId: Long,
                                          type: Int, filterNotMyCustomer: Boolean,
                                          fromId: Long, pageId: Int, limit: Int,
                                          convType: Int, callback: ICommonResultArrayDataTwoBooleanOneIntCallback?) {
        getSaasService().FetchConvTypeSendStateListByMsgId(messageId, type, filterNotMyCustomer, fromId, pageId, limit, convType) { errorCode, data, isEnd, createNewMsg, count ->
            callback?.onResult(errorCode, data, isEnd, createNewMsg, count)
        }
    }

    fun FetchCustomerRecordList2(req: CustomerCgi.GetCustomerRelationRecordReq?, callback: IGetEnterpriseCustomerListPagerCallback2?) {
        // A null request returns at once; nothing is sent and the callback is not invoked.
        if (req == null) {
            return
        }
        // groupId is overwritten in place, so the caller's req carries the SaaS corpId after this
        // call. The same holds for the other request-taking methods here.
        req.groupId = VidConverter.convertCorpIdToSaas(req.groupId) // 转换corpId
        // The task receives the rewritten req, this instance and the callback, and delivery to the
        // callback is left to the task.
        launch(FetchCustomerRecordList2Task(req, this, callback))
    }

    fun FetchTemplateNotiMassSendableGroupList(keywordList: WwCrmRoom.CRMRoomFilterKeywordList?, callback: IConversationListCallback?) {
        getSaasService().FetchTemplateNotiMassSendableGroupList(keywordList) { errorCode, conversationInfos ->
            if (errorCode != 0 || conversationInfos == null) {
                Logger.error(TAG, "FetchTemplateNotiMassSendableGroupList Error: $errorCode")
                // A failure or a null list gives the caller a null list with the original
                // errorCode, and no conversion runs.
                callback?.onResult(errorCode, null)
                return@FetchTemplateNotiMassSendableGroupList
            }
            // The converted list, not the service's list, reaches the callback, and delivery waits
            // on the converter's own callback.
            VidConverter.convertCrmSessionListToLocalVid(conversationInfos) {
                callback?.onResult(errorCode, it)
            }
        }
    }

    fun FullGetCustmerRelationInfo(req: CustomerCgi.GetCustmerRelationInfoReq?, callback: FullGetCustmerRelationInfoCallback) {
        if (req == null) {
            // A null req returns silently, and neither the task nor the callback runs.
            return
        }
        req.groupId = VidConverter.convertCorpIdToSaas(req.groupId) // 转换corpId
        // This uses the same launch pattern as FetchCustomerRecordList2, with the corp id already
        // rewritten.
        launch(FullGetCustmerRelationInfoTask(req, this, callback))
    }

    fun FullGetDismissUserData(req: CustomerCgi.GetDismissUserDataReq?, callback: GetDismissUserDataCallback) {
        if (req == null) {
            return
        }
        val saasCorpId = VidConverter.convertCorpIdToSaas(req.groupId) // 转换corpId
        // Both the original and the converted corp id are logged before the original is
        // overwritten on the next line.
        Logger.debug(TAG, "FullGetDismissUserData convert corpId=${req.groupId}, saasCorpId=$saasCorpId")
        req.groupId = saasCorpId
        // The response is converted to local vids whatever errorCode is, so the converter also
        // receives a null or failed rsp.
        getSaasService().FullGetDismissUserData(req) { errorCode, errorMsg, rsp ->
            VidConverter.convertDismissUserDataRspToLocalVid(rsp) {
                callback.onResult(errorCode, errorMsg, it)
            }
        }
    }

    /**
     * There is no request, so no corp id conversion happens; the response goes through the
     * local-vid converter even on a non-zero errorCode.
     */
    fun GetCRMAdBar(callback: GetCrmAdBarRspCallback?) {
        getSaasService().GetCRMAdBar { errorCode, errorMsg, rsp ->
            VidConverter.convertGetCrmAdBarRspToLocalVid(rsp) {
                callback?.onResult(errorCode, errorMsg, it)
            }
        }
    }

    fun GetLZJCSucceedHomePageInfo(req: CustomerCgi.SucceedHomePageReq?, callback: GetLZJCSucceedHomePageInfoCallback) {
        if (req == null) {
            return
        }
        val saasCorpId = VidConverter.convertCorpIdToSaas(req.groupId) // 转换corpId
        Logger.debug(TAG, "GetLZJCSucceedHomePageInfo convert corpId=${req.groupId}, saasCorpId=$saasCorpId")
        req.groupId = saasCorpId
        // This response is passed back as returned by SaaS, with no conversion to local vids.
        getSaasService().GetLZJCSucceedHomePageInfo(req) { errorCode, errorMsg, rsp ->
            callback.onResult(errorCode, errorMsg, rsp)
        }
    }

    fun GetMassSendableCustomerList(businessType: Int, callback: IGetEnterpriseCustomerListAndSearachHintCallback?) {
        getSaasService().GetMassSendableCustomerList(businessType) { errorCode, vids, keyword, corpName ->
            if (errorCode != 0 || vids == null) {
                Logger.error(TAG, "GetMassSendableCustomerList Error: $errorCode")
                // On failure all three data arguments are null, so a caller cannot rely on keyword
                // or corpName being set.
                callback?.onResult(errorCode, null, null, null)
                return@GetMassSendableCustomerList
            }
            // Only vids are converted; keyword and corpName reach the callback exactly as SaaS
            // gave them.
            VidConverter.convertVidsTosaasVids(vids) {
                callback?.onResult(errorCode, it, keyword, corpName)
            }
        }
    }

    /**
     * req may be null and is forwarded as null; neither the corp id nor the response is converted.
     */
    fun GetMerchantEntrance(req: CustomerCgi.GetMerchantEntranceReq?, callback: IGetMerchantEntranceCallback) {
        getSaasService().GetMerchantEntrance(req) { errorCode, errorMsg, rsp ->
            callback.onResult(errorCode, errorMsg, rsp)
        }
    }

    fun GetMyAdminServiceGroupsAsync(callback: IServiceGroupDataListCallback?) {
        getSaasService().GetMyAdminServiceGroupsAsync { code, datas ->
            callback?.onResult(code, datas)
        }
    }

    fun GetMyCustomerStat(): Int {
        // -1 is returned without calling the SaaS service while CorpGuard blocks.
        if (CorpGuard.isBlocked()) {
            return -1
        }
        return getSaasService().GetMyCustomerStat()
    }

    fun GetOnJobCrmRecord(req: WwCustomer.GetOnJobCrmRecordReq?, callback: IGetOnJobCrmRecordRspCallback) {
        if (req == null) {
            return
        }
        val convertCorpId = VidConverter.convertCorpIdToSaas(req.groupId) // 转换corpId
        Logger.debug(TAG, "GetOnJobCrmRecord convert corpId=${req.groupId}, convertCorpId=$convertCorpId")
        req.groupId = convertCorpId
        getSaasService().GetOnJobCrmRecord(req) { errorCode, errorMsg, rsp ->
            VidConverter.convertGetOnJobCrmRecordRspToLocalVid(rsp) {
                // The converted response is delivered with the original errorCode and message,
                // whatever the code is.
                callback.onResult(errorCode, errorMsg, it)
            }
        }
    }

    fun GetOnJobCrmRoomRecord(req: CustomerCgi.GetOnjobSucceedServiceRecordReq?, callback: GetOnJobCrmRoomRecordCallback) {
        if (req == null) {
            return
        }
        val saasCorpId = VidConverter.convertCorpIdToSaas(req.groupId) // 转换corpId
        Logger.debug(TAG, "GetOnJobCrmRoomRecord convert corpId=${req.groupId}, saasCorpId=$saasCorpId")
        req.groupId = saasCorpId
        // Unlike GetOnJobCrmRecord, this response is not converted to local vids.
        getSaasService().GetOnJobCrmRoomRecord(req) { errorCode, errorMsg, rsp ->
            callback.onResult(errorCode, errorMsg, rsp)
        }
    }

    fun GetServiceGroupChargerVids(callback: ICommonLongArrayCallback?) {
        getSaasService().GetServiceGroupChargerVids { errorCode, errorMsg, vid, vids ->
            if (errorCode != 0) {
                // On failure vid and vids are forwarded unconverted, so they stay in the form SaaS
                // returned them.
                callback?.onResult(errorCode, errorMsg, vid, vids)
                return@GetServiceGroupChargerVids
            }
            // The single vid is converted first and the list inside its callback, so both results
            // reach the callback together. Vids missing from the map become 0, so the output keeps
            // the input length and order. Example: [7, 8] with map {7→70} gives [70, 0].
            VidConverter.convertVidToSaas(vid) { convertedVid ->
                VidConverter.convertVidsToSaas(vids) { vidMap ->
                    val convertedVids = vids?.map { vidMap?.get(it) ?: 0L }?.toLongArray()
                    callback?.onResult(errorCode, errorMsg, convertedVid, convertedVids)
                }
            }
        }
    }

    fun GetServiceGroupListByIds(groupIds: LongArray?, callback: IServiceGroupDataListCallback?) {
        getSaasService().GetServiceGroupListByIds(groupIds) { code, groups ->
            callback?.onResult(code, groups)
        }
    }

    fun GetServiceRoom(req: WwCrmRoom.GetServiceRoomByPageReq?, callback: GetServiceRoomCallback) {
        // A null req is passed on to the SaaS service as null; only a non-null req has its groupId
        // converted.
        req?.apply { groupId = VidConverter.convertCorpIdToSaas(groupId) } // 转换corpId
        // The corp id rewrite above has finished before this call, because convertCorpIdToSaas
        // returns its result directly.
        getSaasService().GetServiceRoom(req) { errorCode, errorMsg, rsp ->
            if (errorCode != 0) {
                Logger.error(TAG, "GetServiceRoom Error: $errorCode")
                // On the error path the raw response is passed on and conversion is skipped.
                callback.onResult(errorCode, errorMsg, rsp)
                return@GetServiceRoom
            }
            // The converted response reaches the callback only on success.
            VidConverter.convertGetServiceRoomByPageRspToLocalVid(rsp) {
               callback.onResult(errorCode, errorMsg, it)
            }
        }
    }

    /**
     * The flow matches FetchTemplateNotiMassSendableGroupList, without a keyword filter.
     */
    fun GetTemplateNotiMassSendableGroupList(callback: IConversationListCallback?) {
        getSaasService().GetTemplateNotiMassSendableGroupList { errorCode, conversationInfos ->
            if (errorCode != 0 || conversationInfos == null) {
                Logger.error(TAG, "GetTemplateNotiMassSendableGroupList Error: $errorCode")
                callback?.onResult(errorCode, null)
                return@GetTemplateNotiMassSendableGroupList
            }
            VidConverter.convertCrmSessionListToLocalVid(conversationInfos) {
                callback?.onResult(errorCode, it)
            }
        }
    }

    fun SearchOnJobCustmerRelationInfo(req: WwCustomer.SearchOnJobCustmerRelationInfoReq?, callback: ISearchOnJobCustmerRelationInfoRspCallback) {
        // With a null req nothing is sent and the callback is never invoked.
        req?.apply {
            groupId = VidConverter.convertCorpIdToSaas(groupId) // 转换corpId
            getSaasService().SearchOnJobCustmerRelationInfo(this) { errorCode, errorMsg, rsp ->
                VidConverter.convertSearchCustomerRelationInfoRspToLocalVid(rsp) {
                    callback.onResult(errorCode, errorMsg, it)
                }
            }
        }
    }

    /**
     * Three steps run in order: parties are synced to SaaS, then vids are converted, then the list
     * is updated. Each step starts inside the previous step's callback.
     */
    fun UpdateCustomerServerList(vids: LongArray?, deptIds: LongArray?, scene: Int, callback: ICommonResultCallback?) {
        // The department service is taken from the current profile at call time, as in
        // getSaasService.
        Application.getInstance().GetProfileManager().GetCurrentProfile().serviceManager.GetDepartmentService()
            .SyncPartiesToSaas(deptIds) {
                VidConverter.convertVidsToSaas(vids) { vidMap ->
                    if (vidMap.isNullOrEmpty()) {
                        Logger.error(TAG, "UpdateCustomerServerList Error: vid map is null or empty!")
                        // -1 is reported when conversion returns no map, and the update is not
                        // sent.
                        callback?.onResult(-1)
                        return@convertVidsToSaas
                    }
                    // Null map values are dropped, so the array sent may be shorter than vids, and
                    // it follows map order, not input order.
                    val saasIds = vidMap.values.filterNotNull()
                    // deptIds are sent as given, and only the vids were converted. Example: vids
                    // [5, 6] with map {5→50, 6→60} send [50, 60].
                    getSaasService().UpdateCustomerServerList(saasIds.toLongArray(), deptIds, scene) { errorCode ->
                        callback?.onResult(errorCode)
                    }
                }
            }
    }

    fun addObserver(observer: IEnterpriseCustomerServiceObserver?) {
        // Reusing an existing wrapper means adding the same observer twice registers the same SaaS
        // object twice rather than two different wrappers.
        val saasObserver = localToSaasObserverMap[observer] ?: newEnterpriseCustomerServiceObserver(observer)
        // Storing the wrapper, whether new or reused, lets a later removeObserver find it.
        localToSaasObserverMap[observer] = saasObserver
        // The SaaS service receives the wrapper, never the local observer itself.
        getSaasService().addObserver(saasObserver)
    }

    fun removeObserver(observer: IEnterpriseCustomerServiceObserver?) {
        // The wrapper is looked up before its entry is removed. For an observer never added, null
        // is passed to the SaaS removeObserver.
        val saasObserver = localToSaasObserverMap[observer]
        getSaasService().removeObserver(saasObserver)
        localToSaasObserverMap.remove(observer)
    }

    /**
     * This overload passes memInfo to SaaS unchanged, so its vids must already be SaaS vids.
     */
    fun CreateQRCodePlugin(type: Int, memInfo: WwCustomer.KFMemInfo?, isDemo: Int, callback: CreatePluginCallback?) {
        // isDemo is passed through. As in the converting overload, a failure is only logged and no
        // callback is made.
        getSaasService().CreateQRCodePlugin(type, memInfo, isDemo) { errorCode, errorMsg, storeMiniAppPlugInfo ->
            if (errorCode != 0) {
                Logger.error(TAG, "CreateQRCodePlugin Error: $errorCode: $errorMsg")
                return@CreateQRCodePlugin
            }
            callback?.onResult(errorCode, errorMsg, storeMiniAppPlugInfo)
        }
    }

    fun FetchConvTypeSendStateListByMsgId(messageId: Long,
                                          type: Int, filterNotMyCustomer: Boolean,
                                          fromId: Long, pageId: Int, limit: Int,
                                          convType: Int, customer_id: Long,
                                          callback: ICommonResultArrayDataTwoBooleanOneIntCallback?) {
        // Same as the overload without customer_id, with customer_id forwarded as an extra
        // argument.
        getSaasService().FetchConvTypeSendStateListByMsgId(messageId, type, filterNotMyCustomer, fromId, pageId, limit, convType, customer_id) { errorCode, data, isEnd, createNewMsg, count ->
            callback?.onResult(errorCode, data, isEnd, createNewMsg, count)
        }
    }

}
