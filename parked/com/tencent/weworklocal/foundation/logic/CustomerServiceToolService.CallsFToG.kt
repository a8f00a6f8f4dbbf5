/*
 * Exposes the customer-service operations of getSaasService() as a thin facade. Each method
 * forwards its arguments, and where a lambda is supplied it passes the service's results to a
 * listener in the same order. There are three result paths: synchronous getters that return the
 * service value, fire-and-forget calls, and asynchronous calls. Asynchronous calls deliver through
 * either the nested interfaces declared here (non-null callbacks) or the shared callback
 * interfaces (nullable callbacks). Only a few methods change data on the way:
 * FetchMassSendableCustomerCount and the two Full methods convert ids through VidConverter, and
 * FetchMassSendableGroupListWithFilter routes conversations through
 * mCustomerServiceService.mConversationCallbackHandler. No fields are declared in this class, and
 * the methods need no particular call order.
 */
package com.tencent.weworklocal.foundation.logic

import com.tencent.wework.foundation.model.pb.CustomerCgi
import com.tencent.wework.foundation.model.pb.WwCrmRoom
import com.tencent.wework.foundation.model.pb.WwCustomer
import com.tencent.wework.foundation.model.pb.WwOpenapi
import com.tencent.weworklocal.foundation.callback.ICommonCallback
import com.tencent.weworklocal.foundation.callback.ICommonCallback2
import com.tencent.weworklocal.foundation.callback.ICommonResult2DataCallback
import com.tencent.weworklocal.foundation.callback.ICommonResult2DataLongCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultArrayDataBooleanCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultArrayDataBooleanStringCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultArrayDataCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultArrayDataTwoBooleanCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback
import com.tencent.weworklocal.foundation.callback.ICommonThreeIntCallback
import com.tencent.weworklocal.foundation.callback.IConversationListCallback
import com.tencent.weworklocal.foundation.callback.IFetchMessageListByTypeCallback
import com.tencent.weworklocal.foundation.callback.IFetchRoomSendStateListByMsgIdCallback
import com.tencent.weworklocal.foundation.callback.IGetBehaviorDataDetailCallback
import com.tencent.weworklocal.foundation.callback.IGetEnterpriseCustomerListAndSearachHintCallback
import com.tencent.weworklocal.foundation.callback.IGetEnterpriseCustomerListPagerCallback
import com.tencent.weworklocal.foundation.callback.IGetMassSendListCallback
import com.tencent.weworklocal.foundation.callback.IGetMassSendStateCallback
import com.tencent.weworklocal.foundation.callback.IThreeUserArrayCallback
import com.tencent.weworklocal.foundation.callback.ITwoByteArrayCallback
import com.tencent.weworklocal.foundation.common.NativeHandleHolder
import com.tencent.weworklocal.foundation.generateCallback.Common_string_arrayB_Callback
import com.tencent.weworklocal.foundation.utils.VidConverter

import kotlin.Unit

/**
 * Adapter over getSaasService(): each call is forwarded as is, and each native lambda result is
 * re-dispatched to a listener interface. Where the callback parameter is nullable, a null callback
 * still sends the request, but the result is dropped.
 */
class CustomerServiceToolService : NativeHandleHolder() {

    /**
     * Listener types for single-response calls. The response parameter is nullable in each of
     * them, so implementations must accept null alongside any error code.
     */
    interface GetCorpCustomerTransferDetailDataCallback {
        /**
         * Called from GetCorpCustomerTransferDetailData with the code and response in the order
         * the service gives them; with no message slot, a failure shows only through errorCode.
         */
        fun onResult(errorCode: Int, resp: CustomerCgi.GetCorpCustomerTransferDetailRsp?)
    }

    /**
     * Filled by GetCorpCustomerTransferMainData, which takes no input, so each delivery answers a
     * bare request with no selection parameters.
     */
    interface GetCorpCustomerTransferMainDataCallback {
        /**
         * Same two-value shape as the detail listener above, code first and then the nullable
         * response.
         */
        fun onResult(errorCode: Int, resp: CustomerCgi.GetCorpCustomerTransferRsp?)
    }

    /**
     * Used in this file only by GenerateTranferRoomQRCode; the response is handed over exactly as
     * the service delivers it.
     */
    interface GenerateTranferRoomQRCodeCallback {
        fun onResult(errorCode: Int, err_msg: String?, resp: CustomerCgi.SaveMiniAppPlugInfoRsp?)
    }

    /**
     * Receives the result of FullSearchOnJobCustmerRelationInfo, which reaches it only after the
     * vid conversion has called back and the search has then returned.
     */
    interface ISearchOnJobCustmerRelationInfoRspCallback {
        fun onResult(errorCode: Int, errorMsg: String?, rsp: WwCustomer.SearchOnJobCustmerRelationInfoRsp?)
    }

    /**
     * Receives the paged result of FullGetServiceRoom, again only after the asynchronous vid
     * conversion and the request that follows it have both completed.
     */
    interface FullGetServiceRoomCallback {
        fun onResult(errorCode: Int, errorMsg: String?, rsp: WwCrmRoom.GetServiceRoomByPageRsp?)
    }

    /**
     * Filled by FetchGroupSendConfigWording with code, message and the config response, in that
     * order.
     */
    interface FetchGroupSendConfigWordingCallback {
        fun onResult(errorCode: Int, errorMsg: String?, rsp: WwCustomer.GetCrmConfigRsp?)
    }

    /**
     * Filled by FetchServiceMember, which takes fwId, customerId and chooseMode.
     */
    interface FetchServiceMemberCallback {
        fun onResult(errorCode: Int, errorMsg: String?, rsp: WwCustomer.GetServiceMemberRsp?)
    }

    /**
     * Filled by FetchServiceRoomInfo, which takes the same three inputs as FetchServiceMember but
     * delivers the room info response instead.
     */
    interface FetchServiceRoomInfoCallback {
        fun onResult(errorCode: Int, errorMsg: String?, rsp: WwCustomer.GetOnlineKFServiceRoomRsp?)
    }

    /**
     * Filled by GetAddCustomerSwitch, whose request is forwarded unchanged.
     */
    interface GetAddCustomerSwitchCallback {
        fun onResult(errorCode: Int, errorMsg: String?, rsp: WwCustomer.GetAddCustomerSwitchRsp?)
    }

    /**
     * GetAppPlugInfo sends a plug info object and receives an object of that same type back
     * through this listener.
     */
    interface GetAppPlugInfoCallback {
        fun onResult(errorCode: Int, errorMsg: String?, plugin: WwCustomer.StoreMiniAppPlugInfo?)
    }

    /**
     * No message slot. GetCRMTransWxkfBusyStatus takes no input and forwards only the code and the
     * busy status.
     */
    interface GetCRMTransWxkfBusyStatusCallback {
        fun onResult(errorCode: Int, rsp: WwCustomer.CustomerBusyTransWxkfStatus?)
    }

    /**
     * Shared by FetchManagerRapidReplyList and FetchPersonalMergedRapidReplyList, so one
     * implementation can receive the merged list from either call.
     */
    interface FetchManagerRapidReplyListCallback {
        fun onResult(errorCode: Int, errorMsg: String?, list: WwCustomer.MergedRapidReplyGroupList?)
    }

    /**
     * The only nested listener whose call site, FetchWelcomeMessage, takes it as nullable, so it
     * is the one nested listener whose result can be dropped.
     */
    interface IFetchWelcomeMessageCallback {
        fun onResult(errCode: Int, msg: String?)
    }

    /**
     * Shares IGetMassSendListCallback with FetchMassSendList, so a listener receives the same
     * (code, list) shape from either call.
     */
    fun GetCacheGroupMessageListByType(type: Int, callback: IGetMassSendListCallback?) {
        getSaasService().GetCacheGroupMessageListByType(type) { code, list ->
            callback?.onCallback(code, list)
        }
    }

    /**
     * from and limit select the page. is_end arrives third, after code and list, so a caller
     * paging with this method can stop when it is true.
     */
    fun FetchGroupMessageListByType(type: Int, filter: WwCustomer.MsgListFilterCondition?, from: WwCustomer.GroupMsgListData?, limit: Int, callback: IFetchMessageListByTypeCallback?) {
        getSaasService().FetchGroupMessageListByType(type, filter, from, limit) { code, list, is_end ->
            callback?.onCallback(code, list, is_end)
        }
    }

    /**
     * The listener is non-null here, so it receives the result, including err_msg, whenever the
     * service calls back.
     */
    fun FetchGroupSendConfigWording(req: WwCustomer.GetCrmConfigReq?, callback: FetchGroupSendConfigWordingCallback) {
        getSaasService().FetchGroupSendConfigWording(req) { error_code, err_msg, rsp ->
            callback.onResult(error_code, err_msg, rsp)
        }
    }

    /**
     * The callback here is the com.tencent.wework.foundation.callback type, not the imported local
     * IConversationListCallback. It is handed to the service unwrapped, so results arrive in that
     * interface's own shape.
     */
    fun FetchGroupsOfMessage(msgId: Long, customerId: Long, sendType: Int, sendStatus: Int, callback: com.tencent.wework.foundation.callback.IConversationListCallback?) {
        getSaasService().FetchGroupsOfMessage(msgId, customerId, sendType, sendStatus, callback)
    }

    /**
     * The ICommonCallback2 slots here are code, then total. FetchMyCustomerStat reuses the same
     * interface with two counts instead, so a listener shared between the two must know which call
     * it served.
     */
    fun FetchListTotalCount(groupId: Long, relationType: Int, callback: ICommonCallback2?) {
        getSaasService().FetchListTotalCount(groupId, relationType) { code, total ->
            callback?.onCallback(code, total)
        }
    }

    /**
     * forceInit is forwarded as given, and the non-null listener receives code, message and list
     * in the service's order.
     */
    fun FetchManagerRapidReplyList(forceInit: Boolean, callback: FetchManagerRapidReplyListCallback) {
        getSaasService().FetchManagerRapidReplyList(forceInit) { error_code, err_msg, list ->
            callback.onResult(error_code, err_msg, list)
        }
    }

    /**
     * Same listener type and (code, list) shape as GetCacheGroupMessageListByType.
     */
    fun FetchMassSendList(type: Int, callback: IGetMassSendListCallback?) {
        getSaasService().FetchMassSendList(type) { code, list ->
            callback?.onCallback(code, list)
        }
    }

    /**
     * type and msgId go to the service unchanged, and the state list is passed on with its code.
     */
    fun FetchMassSendState(type: Int, msgId: Long, callback: IGetMassSendStateCallback?) {
        getSaasService().FetchMassSendState(type, msgId) { code, list ->
            callback?.onCallback(code, list)
        }
    }

    /**
     * groupId is converted from corp id to saas form before the request. Callers pass the
     * unconverted id. The result carries both the sendable count and the charged count.
     */
    fun FetchMassSendableCustomerCount(groupId: Long, kfMemInfo: ByteArray?, laterTime: Int, oldMsgId: Long, callback: ICommonThreeIntCallback?) {
        // Only groupId is converted here, and kfMemInfo goes as raw bytes.
        // FetchMassSendableCustomerGroupCount instead takes a typed KFMemInfo and leaves groupId
        // as given.
        getSaasService().FetchMassSendableCustomerCount(VidConverter.convertCorpIdToSaas(groupId), kfMemInfo, laterTime, oldMsgId) { code, count, charged_count ->
            callback?.onCallback(code, count, charged_count)
        }
    }

    /**
     * groupId and kfMemInfo go to the service unchanged. The two ints delivered are the total
     * group count and the number of groups with a picture.
     */
    fun FetchMassSendableCustomerGroupCount(groupId: Long, kfMemInfo: WwCustomer.KFMemInfo?, laterTime: Int, oldMsgId: Long, callback: ICommonThreeIntCallback?) {
        getSaasService().FetchMassSendableCustomerGroupCount(groupId, kfMemInfo, laterTime, oldMsgId) { code, total_groups, groups_with_pic ->
            callback?.onCallback(code, total_groups, groups_with_pic)
        }
    }

    /**
     * Four values reach the listener in the service's order: code, customer_ids, indice_id, then
     * ids. FetchTemplateNotiMassSendableCustomerList delivers through the same interface and
     * order.
     */
    fun FetchMassSendableCustomerList(businessType: Int, laterTime: Int, callback: IGetEnterpriseCustomerListAndSearachHintCallback?) {
        getSaasService().FetchMassSendableCustomerList(businessType, laterTime) { code, customer_ids, indice_id, ids ->
            callback?.onCallback(code, customer_ids, indice_id, ids)
        }
    }

    /**
     * The keyword filter, isUseCreateCondition, originMsgId and isCorp are forwarded unchanged.
     * Only the result path sets this call apart from the other list fetches.
     */
    fun FetchMassSendableGroupListWithFilter(keywordList: WwCrmRoom.CRMRoomFilterKeywordList?,
                                             isUseCreateCondition: Boolean, originMsgId: Long, isCorp: Boolean,
                                             callback: IConversationListCallback?) {
        // The raw conversation list is not delivered directly. It first passes through
        // mConversationCallbackHandler, and the listener receives the wrapper that handler
        // produces, together with the original code.
        getSaasService().FetchMassSendableGroupListWithFilter(keywordList, isUseCreateCondition, originMsgId, isCorp) { code, conversation_list ->
            mCustomerServiceService.mConversationCallbackHandler.onCallback(conversation_list) { crmConversationListWrapper ->
                callback?.onCallback(code, crmConversationListWrapper)
            }
        }
    }

    /**
     * Takes the same inputs as FetchGroupMessageListByType but delivers through the generic
     * array-plus-boolean listener, with is_end in the third slot.
     */
    fun FetchMessageListByType(type: Int, filter: WwCustomer.MsgListFilterCondition?, from: WwCustomer.GroupMsgListData?, limit: Int, callback: ICommonResultArrayDataBooleanCallback?) {
        getSaasService().FetchMessageListByType(type, filter, from, limit) { code, msg_list, is_end ->
            callback?.onCallback(code, msg_list, is_end)
        }
    }

    fun FetchMyCustomerStat(callback: ICommonCallback2?) {
        // This result has no error code. Both ICommonCallback2 slots carry counts (acquired
        // customers, then engaged customers), unlike FetchListTotalCount, whose first slot is a
        // code.
        getSaasService().FetchMyCustomerStat { get_customer_count, engage_customer_count ->
            callback?.onCallback(get_customer_count, engage_customer_count)
        }
    }

    /**
     * Synchronous: the value comes straight back from the service instead of through a callback.
     */
    fun FetchPersonalAttachPanelApplicationList() = getSaasService().FetchPersonalAttachPanelApplicationList()
    /**
     * The three flags go to the service in the order needSort, ignoreFetchLimit, forceInit.
     * Callers must keep that order, since all three are Booleans and a swap would still compile.
     */
    fun FetchPersonalMergedRapidReplyList(needSort: Boolean, ignoreFetchLimit: Boolean, forceInit: Boolean, callback: FetchManagerRapidReplyListCallback) {
        getSaasService().FetchPersonalMergedRapidReplyList(needSort, ignoreFetchLimit, forceInit) { error_code, err_msg, list ->
            callback.onResult(error_code, err_msg, list)
        }
    }

    /**
     * vids is forwarded as given, without the saas conversion that FetchMassSendableCustomerCount
     * applies to its groupId.
     */
    fun FetchPersonalSendableCustomerCount(laterTimestamp: Int, vids: LongArray?, oldMsgId: Long, callback: ICommonResultDataCallback?) {
        getSaasService().FetchPersonalSendableCustomerCount(laterTimestamp, vids, oldMsgId) { code, info ->
            callback?.onCallback(code, info)
        }
    }

    /**
     * key may be null and is forwarded unchanged. info reaches the listener together with its
     * code.
     */
    fun FetchQAList(key: String?, callback: ICommonResultDataCallback?) {
        getSaasService().FetchQAList(key) { code, info ->
            callback?.onCallback(code, info)
        }
    }

    /**
     * The generated Common_string_arrayB_Callback receives code, source and info in the service's
     * order.
     */
    fun FetchResidentDailyBoardSetting(callback: Common_string_arrayB_Callback?) {
        getSaasService().FetchResidentDailyBoardSetting { code, source, info ->
            callback?.onCallback(code, source, info)
        }
    }

    /**
     * Unlike FetchMassSendableGroupListWithFilter, the conversation list here is handed to the
     * listener without going through the conversation callback handler.
     */
    fun FetchRoomInfo(msgMessageSendDataList: List<WwCustomer.GroupMsgMessageSendData>, callback: IConversationListCallback?) {
        getSaasService().FetchRoomInfo(msgMessageSendDataList) { code, conversation_list ->
            callback?.onCallback(code, conversation_list)
        }
    }

    /**
     * Pages are selected by pageId and limit. order_accurately and count come after the page list,
     * in that order.
     */
    fun FetchRoomSendStateListByMsgId(msgId: Long, sendState: Int, sendType: Int, convType: Int, pageId: Int, limit: Int, callback: IFetchRoomSendStateListByMsgIdCallback?) {
        getSaasService().FetchRoomSendStateListByMsgId(msgId, sendState, sendType, convType, pageId, limit) { code, list, order_accurately, count ->
            callback?.onCallback(code, list, order_accurately, count)
        }
    }

    /**
     * The listener gets the page plus two flags in this order: is_end, then order_accurately.
     * Swapping them on the listener side would misread the end of paging.
     */
    fun FetchSendStateListByMsgId(messageId: Long, type: Int, filterNotMyCustomer: Boolean, fromId: Long, pageId: Int, limit: Int, callback: ICommonResultArrayDataTwoBooleanCallback?) {
        getSaasService().FetchSendStateListByMsgId(messageId, type, filterNotMyCustomer, fromId, pageId, limit) { code, list, is_end, order_accurately ->
            callback?.onCallback(code, list, is_end, order_accurately)
        }
    }

    /**
     * Fire-and-forget: the function returns Unit, and no result is exposed to the caller.
     */
    fun FetchServiceGroupChargerVids() {
        return getSaasService().FetchServiceGroupChargerVids()
    }

    /**
     * groupMetas is a non-null array and goes to the service as is. The detail response is
     * delivered with its code.
     */
    fun FetchServiceGroupsDetail(groupMetas: Array<WwCustomer.ServiceGroupMeta>, callback: ICommonResultDataCallback?) {
        getSaasService().FetchServiceGroupsDetail(groupMetas) { code, rsp ->
            callback?.onCallback(code, rsp)
        }
    }

    /**
     * fwId, customerId and chooseMode are forwarded unchanged, and the non-null listener gets
     * code, message and response.
     */
    fun FetchServiceMember(fwId: Long, customerId: Long, chooseMode: Int, callback: FetchServiceMemberCallback) {
        getSaasService().FetchServiceMember(fwId, customerId, chooseMode) { error_code, err_msg, rsp ->
            callback.onResult(error_code, err_msg, rsp)
        }
    }

    /**
     * Same inputs and delivery pattern as FetchServiceMember, differing only in the service call
     * and the response type.
     */
    fun FetchServiceRoomInfo(fwId: Long, customerId: Long, chooseMode: Int, callback: FetchServiceRoomInfoCallback) {
        getSaasService().FetchServiceRoomInfo(fwId, customerId, chooseMode) { error_code, err_msg, rsp ->
            callback.onResult(error_code, err_msg, rsp)
        }
    }

    fun FetchStaffList(callback: ICommonResult2DataLongCallback?) {
        // No separate error slot: result is followed by the busy user vid list and the busy wwakf
        // id list.
        getSaasService().FetchStaffList { result, busyUserVidList, busyWwakfIdList ->
            callback?.onCallback(result, busyUserVidList, busyWwakfIdList)
        }
    }

    /**
     * Four values arrive: error, time, time_range and info. FetchWelComeSetting uses the same
     * ICommonCallback with a different four-value shape (error, data, err_msg, is_kf).
     */
    fun FetchStaffStatDataList(currentStatisticQuery: WwCustomer.CurrentStatisticQuery?, callback: ICommonCallback?) {
        getSaasService().FetchStaffStatDataList(currentStatisticQuery) { error, time, time_range, info ->
            callback?.onCallback(error, time, time_range, info)
        }
    }

    /**
     * Filters are forwarded unchanged. The listener receives two byte payloads, success_info and
     * then group_info, after the code and message.
     */
    fun FetchStatisticsData(corpData: Boolean, vid: Long, groupId: Long, memberFilter: WwCustomer.KFMemInfo?, callback: ITwoByteArrayCallback?) {
        getSaasService().FetchStatisticsData(corpData, vid, groupId, memberFilter) { error_code, error_msg, success_info, group_info ->
            callback?.onCallback(error_code, error_msg, success_info, group_info)
        }
    }

    /**
     * The Function3 is passed through without wrapping. It is non-nullable, so a caller cannot opt
     * out of the result.
     */
    fun FetchSucceedCardInfo(req: CustomerCgi.GetSucceedCardInfoReq?, callback: Function3<Int, String, CustomerCgi.GetSucceedCardInfoRsp, Unit>) {
        getSaasService().FetchSucceedCardInfo(req, callback)
    }

    fun FetchTemplateNotiMassSendableCustomerList(callback: IGetEnterpriseCustomerListAndSearachHintCallback?) {
        // Takes no input and delivers through the same interface and order as
        // FetchMassSendableCustomerList.
        getSaasService().FetchTemplateNotiMassSendableCustomerList { code, customer_rsp, indice_id, ids ->
            callback?.onCallback(code, customer_rsp, indice_id, ids)
        }
    }

    fun FetchWelComeSetting(welComeType: Int, callback: ICommonCallback?) {
        // welComeType is forwarded as given. err_msg is the third slot here, after data, not the
        // second.
        getSaasService().FetchWelComeSetting(welComeType) { error, data, err_msg, is_kf ->
            callback?.onCallback(error, data, err_msg, is_kf)
        }
    }

    fun FetchWelcomeMessage(callback: IFetchWelcomeMessageCallback?) {
        // A null listener drops the result. Otherwise errCode and msg are passed on in that order.
        getSaasService().FetchWelcomeMessage { errCode, msg ->
            callback?.onResult(errCode, msg)
        }
    }

    /**
     * start is the opaque paging position. The nextMsgId delivered with isEnd is what the caller
     * supplies as start for the following page.
     */
    fun FetchWelcomeMsgV2List(contentType: Int, optType: Int, start: String?, limit: Int, callback: ICommonResultArrayDataBooleanStringCallback?) {
        getSaasService().FetchWelcomeMsgV2List(contentType, optType, start, limit) { errCode, rsp, isEnd, nextMsgId ->
            callback?.onCallback(errCode, rsp, isEnd, nextMsgId)
        }
    }

    /**
     * Both unionid arrays may be null and are forwarded as given. The listener gets ret, the
     * unionid list, the users that exist and the users that do not.
     */
    fun FilterTranferWXUnionidsToUserList(total_unionids: Array<String>?, refuse_unionids: Array<String>?, callback: IThreeUserArrayCallback?) {
        getSaasService().FilterTranferWXUnionidsToUserList(total_unionids, refuse_unionids) { ret, wx_unionids, exist_users, un_exist_users ->
            callback?.onCallback(ret, wx_unionids, exist_users, un_exist_users)
        }
    }

    // The range vids are converted to saas vids before the request is sent.
    fun FullGetServiceRoom(req: WwCrmRoom.GetServiceRoomByPageReq?, callback: FullGetServiceRoomCallback) {
        // With a null req or a missing range this is null, and null is what the converter
        // receives.
        val localVids = req?.range?.vids
        // The request is sent only from inside the converter's callback, so nothing is issued
        // until the converted vids are available. If the converter never calls back, the listener
        // is never called either.
        VidConverter.convertVidsToSaas(localVids) { out_vids ->
            getSaasService().GetServiceRoomByPage(WwCrmRoom.GetServiceRoomByPageReq.create().apply {
                // The request is built fresh with create(), so this code never writes to the
                // caller's req. The nested steps fill the copy from req and then from req?.range.
                assignDataIfNotNullOrCreateEmpty(req, {
                    // The inner step covers the range, so the vids assignment below runs inside
                    // the range handling of the fresh request.
                    assignDataIfNotNullOrCreateEmpty(req?.range, {
                        // Only the vids in the range are replaced by the converted list. The other
                        // range and request fields keep whatever the copy step produced.
                        vids = out_vids
                    })
                })
            }) { error_code, err_msg, rsp ->
                callback.onResult(error_code, err_msg, rsp)
            }
        }
    }

    // The range vids are converted to saas vids before the request is sent.
    fun FullSearchOnJobCustmerRelationInfo(req: WwCustomer.SearchOnJobCustmerRelationInfoReq?, callback: ISearchOnJobCustmerRelationInfoRspCallback) {
        // Same flow as FullGetServiceRoom: null req or range yields null vids for the converter.
        val localVids = req?.range?.vids
        // As in FullGetServiceRoom, out_vids arrives through this callback, and the search is
        // issued only from inside it.
        VidConverter.convertVidsToSaas(localVids) { out_vids ->
            getSaasService().SearchOnJobCustmerRelationInfo(WwCustomer.SearchOnJobCustmerRelationInfoReq.create().apply {
                // A fresh request from create() is filled here, and the caller's req object is not
                // written to by this code.
                assignDataIfNotNullOrCreateEmpty(req, {
                    assignDataIfNotNullOrCreateEmpty(req?.range, {
                        // Only range vids are swapped for the converted ones. All other fields
                        // follow the copy from req, or stay empty when req is absent.
                        vids = out_vids
                    })
                })
            }) { error_code, err_msg, rsp ->
                callback.onResult(error_code, err_msg, rsp)
            }
        }
    }

    /**
     * Synchronous call returning the service's bytes directly. The result is nullable.
     */
    fun GenerateBannerItemFromAppDetail(appDetail: ByteArray?, name: String?, path: String?, type: Int): ByteArray? {
        return getSaasService().GenerateBannerItemFromAppDetail(appDetail, name, path, type)
    }

    fun GenerateTranferRoomQRCode(roomid_list: LongArray?, born_roomname: String?, callback: GenerateTranferRoomQRCodeCallback) {
        // roomid_list and born_roomname go unchanged to the service. The non-null listener
        // receives the code, the message and the response.
        getSaasService().GenerateTranferRoomQRCode(roomid_list, born_roomname) { error_code, err_msg, rsp ->
            callback.onResult(error_code, err_msg, rsp)
        }
    }

    fun GetAddCustomerSwitch(req: WwCustomer.GetAddCustomerSwitchReq?, callback: GetAddCustomerSwitchCallback) {
        // req is forwarded as is, even when null, and the switch response comes back with its code
        // and message.
        getSaasService().GetAddCustomerSwitch(req) { error_code, err_msg, rsp ->
            callback.onResult(error_code, err_msg, rsp)
        }
    }

    fun GetAppPlugInfo(plugin: WwCustomer.StoreMiniAppPlugInfo?, callback: GetAppPlugInfoCallback) {
        // The plug info is forwarded unchanged, and the listener receives the service's plug info
        // object in return.
        getSaasService().GetAppPlugInfo(plugin) { error_code, err_msg, rsp ->
            callback.onResult(error_code, err_msg, rsp)
        }
    }

    /**
     * Synchronous, like the other expression-bodied getters: the return value is whatever the
     * service returns for detail.
     */
    fun GetApplicationAttachPanelPageList(detail: WwOpenapi.WSNewCorpAppDetail?) = getSaasService().GetApplicationAttachPanelPageList(detail)
    /**
     * vids, partyIds and selectAll are forwarded together, with beginTs and endTs as Int
     * timestamps. start and orderBy/orderAsc are passed for paging and sort. The listener receives
     * total_count with each page.
     */
    fun GetBehaviorDataDetail(groupId: Long, vids: LongArray?, partyIds: LongArray?, selectAll: Boolean, beginTs: Int, endTs: Int, start: Int, orderBy: Int, orderAsc: Boolean, callback: IGetBehaviorDataDetailCallback?) {
        getSaasService().GetBehaviorDataDetail(groupId, vids, partyIds, selectAll, beginTs, endTs, start, orderBy, orderAsc) { error, rsp, id_name_bytes, total_count ->
            callback?.onCallback(error, rsp, id_name_bytes, total_count)
        }
    }

    /**
     * Same selection parameters as GetBehaviorDataDetail, without paging. The listener gets the
     * main data plus a second map payload.
     */
    fun GetBehaviorDataMainPage(groupId: Long, vids: LongArray?, partyIds: LongArray?, selectAll: Boolean, beginTs: Int, endTs: Int, callback: ICommonResult2DataCallback?) {
        getSaasService().GetBehaviorDataMainPage(groupId, vids, partyIds, selectAll, beginTs, endTs) { error_code, mainData, rbMap ->
            callback?.onCallback(error_code, mainData, rbMap)
        }
    }

    fun GetCRMTransWxkfBusyStatus(callback: GetCRMTransWxkfBusyStatusCallback) {
        // Takes no input. The busy status reaches the non-null listener with its code.
        getSaasService().GetCRMTransWxkfBusyStatus { error_code, rsp ->
            callback.onResult(error_code, rsp)
        }
    }

    fun GetCacheMessageListByType(type: Int, callback: ICommonResultArrayDataCallback?) {
        // Shares ICommonResultArrayDataCallback with GetCacheSendStateListByMsgId, both delivering
        // (code, list).
        getSaasService().GetCacheMessageListByType(type) { code, list ->
            callback?.onCallback(code, list)
        }
    }

    fun GetCacheSendStateListByMsgId(messageId: Long, filterNotMyCustomer: Boolean, callback: ICommonResultArrayDataCallback?) {
        // filterNotMyCustomer is forwarded as in FetchSendStateListByMsgId, but no paging inputs
        // are taken and only code and list come back.
        getSaasService().GetCacheSendStateListByMsgId(messageId, filterNotMyCustomer) { error_code, rsp ->
            callback?.onCallback(error_code, rsp)
        }
    }

    /**
     * Each of these expression-bodied getters returns the service value directly, with no callback
     * and no id conversion.
     */
    fun GetCachedAssignableCustomerCnt() = getSaasService().GetCachedAssignableCustomerCnt()
    fun GetCachedCorpNewestCustomerInfo() = getSaasService().GetCachedCorpNewestCustomerInfo()
    /**
     * This result has no error code slot. total comes first, then vids, more_tag and range_id in
     * that order.
     */
    fun GetCachedCustomerListByGroup(groupId: Long, relationType: Int, kfMemInfo: ByteArray?, callback: IGetEnterpriseCustomerListPagerCallback?) {
        getSaasService().GetCachedCustomerListByGroup(groupId, relationType, kfMemInfo) { total, vids, more_tag, range_id ->
            callback?.onCallback(total, vids, more_tag, range_id)
        }
    }

    fun GetCachedLZJCSucceedHomePageInfo() = getSaasService().GetCachedLZJCSucceedHomePageInfo()
    fun GetCachedTotalCustomerCnt() = getSaasService().GetCachedTotalCustomerCnt()
    /**
     * Synchronous like the getters above. The corp list is returned exactly as the service gives
     * it.
     */
    fun GetCorpAttachPanelApplicationList() = getSaasService().GetCorpAttachPanelApplicationList()
    /**
     * lastVid is forwarded unchanged. The response is nullable and comes with only an error code,
     * without a message.
     */
    fun GetCorpCustomerTransferDetailData(lastVid: Long, callback: GetCorpCustomerTransferDetailDataCallback) {
        getSaasService().GetCorpCustomerTransferDetailData(lastVid) { error_code, rsp ->
            callback.onResult(error_code, rsp)
        }
    }

    fun GetCorpCustomerTransferMainData(callback: GetCorpCustomerTransferMainDataCallback) {
        // Takes no input. The code and nullable response go to the non-null listener.
        getSaasService().GetCorpCustomerTransferMainData { error_code, rsp ->
            callback.onResult(error_code, rsp)
        }
    }
}
