/*
 * Forwards customer-service calls to saasService and adapts each lambda result onto a listener
 * interface, or returns a Promise or plain value where no callback is involved. Two paths rewrite
 * input before sending: BatchGenerateMemberQRCode and CreateMiniAppPlugin map member vids through
 * VidConverter and issue the request only from inside that conversion's callback. The private
 * per-callback helpers each invoke one listener with the arguments given. launch starts blocks on
 * the main dispatcher in GlobalScopeForLocal. Listener nullability decides behaviour: nullable
 * ones are skipped with a safe call, and non-null ones are always invoked.
 */
package com.tencent.weworklocal.foundation.logic

import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.tencent.wework.foundation.callback.CgiError
import com.tencent.wework.foundation.model.pb.CustomerCgi
import com.tencent.wework.foundation.model.pb.WwCustomer
import com.tencent.weworklocal.foundation.callback.CaptchaCallback
import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback2
import com.tencent.weworklocal.foundation.callback.ICommonCallback2
import com.tencent.weworklocal.foundation.callback.ICommonPbDataCallback
import com.tencent.weworklocal.foundation.callback.ICommonPbParsedDataCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultArrayDataCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback
import com.tencent.weworklocal.foundation.callback.ICommonStringLongCallback
import com.tencent.weworklocal.foundation.callback.ICreateConversationCallback
import com.tencent.weworklocal.foundation.callback.IFetchMessageListByTypeCallback
import com.tencent.weworklocal.foundation.callback.IGetEnterpriseCustomerListCallback
import com.tencent.weworklocal.foundation.callback.IGetEnterpriseCustomerListPagerCallback2
import com.tencent.weworklocal.foundation.callback.IGetMassSendListCallback
import com.tencent.weworklocal.foundation.common.NativeHandleHolder
import com.tencent.weworklocal.foundation.generateCallback.Common_string_arrayB_Callback
import com.tencent.weworklocal.foundation.observer.IEnterpriseCustomerServiceObserver
import com.tencent.weworklocal.foundation.utils.VidConverter

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import org.jdeferred.Promise

/**
 * Facade whose public methods forward to saasService and adapt each lambda result onto a listener
 * interface. Nullable callbacks are skipped when null, so callers may pass null to ignore the
 * result. Callbacks declared non-null must always be supplied.
 */
class CustomerServiceToolService: NativeHandleHolder(){
    companion        object {
        
        @JvmStatic
        fun getService(): CustomerServiceToolService = TODO()
    }

    /**
     * Result listener for a quick-reply operation. It carries an error code and the affected reply
     * info, but no error message.
     */
    interface IOperateQuickReplyV2Callback {

        fun onResult(errorCode: Int, info: WwCustomer.RapidReplyInfo)
    }

    /**
     * Every listener in this group declares its response non-null, so implementations can read it
     * without a null check and must rely on errorCode for failure.
     */
    interface BatchSendTransferNamecardCallback {

        fun onResult(errorCode: Int, err_msg: String, resp: CustomerCgi.SendTransferNamecardRsp)
    }

    interface DeleteTranferRoomQRCodeCallback {

        fun onResult(errorCode: Int, err_msg: String, resp: CustomerCgi.DeleteQrcodeRoomRsp)
    }

    interface StartCorpCustomerTranserInfoCallback {

        fun onResult(errorCode: Int, err_msg: String, resp: CustomerCgi.SetCorpCustomerTransferInfoRsp)
    }

    /**
     * The search response is declared non-null.
     */
    interface ISearchOnJobCustmerRelationInfoRspCallback {

        fun onResult(errorCode: Int, errorMsg: String, rsp: WwCustomer.SearchOnJobCustmerRelationInfoRsp)
    }

    interface ICreateTemplateNotiMassSendCallback {

        fun onResult(errorCode: Int, errorMsg: String, rsp: WwCustomer.SendNotificationRsp)
    }

    interface ExportGroupMsgCallback {

        fun onResult(errorCode: Int, errorMsg: String, rsp: WwCustomer.ExportCustomerDataRsp)
    }

    /**
     * List and by-id B2B fetches use separate listeners with different response types: the record
     * list here, the detail below.
     */
    interface CommonFetchB2BMessageListCallback {

        fun onResult(errorCode: Int, errorMsg: String, rsp: WwCustomer.B2BGetMassMsgRecordListRsp)
    }

    interface FetchB2BMessageByIdCallback {

        fun onResult(errorCode: Int, errorMsg: String, rsp: WwCustomer.B2BGetMassMsgDetailRsp)
    }

    interface GetCRMTransWxkfBusyInfoCallback {

        fun onResult(errorCode: Int, errorMsg: String, rsp: CustomerCgi.GetCrmTransWxKfBusyInfoRsp)
    }

    /**
     * The plugin parameter is non-null in this declaration, so implementations always receive a
     * StoreMiniAppPlugInfo.
     */
    interface CreatePluginCallback {

        fun onResult(errorCode: Int, errorMsg: String, plugin: WwCustomer.StoreMiniAppPlugInfo)
    }

    interface CreateGroupSendMaterialRspCallback {

        fun onResult(errorCode: Int, errorMsg: String, resp: WwCustomer.CreateGroupSendMaterialRsp)
    }

    /**
     * Result listener for the sorted quick-reply list. Like IOperateQuickReplyV2Callback, it
     * receives no error message.
     */
    interface IGetSortedQuickReplyV2ListCallback {

        fun onResult(errorCode: Int, rapidReplyList: WwCustomer.RapidReplyList)
    }

    interface CheckGroupSendMateriaEditableRspCallback {

        fun onResult(errorCode: Int, errorMsg: String, resp: WwCustomer.CheckGroupSendMateriaEditableRsp)
    }

    interface EditGroupSendMaterialRspCallback {

        fun onResult(errorCode: Int, errorMsg: String, resp: WwCustomer.EditGroupSendMaterialRsp)
    }

    interface SetRapidReplyOrderCallback {

        fun onResult(errorCode: Int, errorMsg: String, rsp: WwCustomer.SetRapidReplyOrderRsp)
    }

    /**
     * Calls the listener with no null check, because its parameter type is non-null.
     */
    private fun searchOnJobCustmerRelationInfoCallback(callback: ISearchOnJobCustmerRelationInfoRspCallback, errorCode: Int, errorMsg: String, rsp: WwCustomer.SearchOnJobCustmerRelationInfoRsp) {
        callback.onResult(errorCode, errorMsg, rsp)
    }

    interface IUrgeOfficialGroupMsgRspCallback {

        fun onResult(err: Int, errMsg: String, resp: WwCustomer.UrgeOfficialGroupMsgRsp)
    }

    interface StopOfficialGroupSendCallback {

        fun onResult(errorCode: Int, errMsg: String, rsp: CustomerCgi.StopOfficalGroupSendRsp)
    }

    /**
     * Declared before SendLZJCSucceedWelcomeMsgCallback; Kotlin resolves the type regardless of
     * order within the class.
     */
    private fun sendLZJCSucceedWelcomeMsgCallback(callback: SendLZJCSucceedWelcomeMsgCallback, errorCode: Int, errorMsg: String, rsp: CustomerCgi.SendSucceedWelcomeRsp) {
        callback.onResult(errorCode, errorMsg, rsp)
    }

    interface SendLZJCSucceedWelcomeMsgCallback {

        fun onResult(errorCode: Int, errorMsg: String, rsp: CustomerCgi.SendSucceedWelcomeRsp)
    }

    /**
     * Reports only an error code, with no message or payload.
     */
    interface IUploadWelcomeMessage {

        fun onResult(errCode: Int)
    }

    /**
     * Relays the order result unchanged to a listener that must not be null.
     */
    private fun setRapidReplyOrderCallback(callback: SetRapidReplyOrderCallback, errorCode: Int, errorMsg: String, rsp: WwCustomer.SetRapidReplyOrderRsp) {
        callback.onResult(errorCode, errorMsg, rsp)
    }

    private fun startCorpCustomerTranserInfoCallback(callback: StartCorpCustomerTranserInfoCallback, errorCode: Int, errorMsg: String, rsp: CustomerCgi.SetCorpCustomerTransferInfoRsp) {
        callback.onResult(errorCode, errorMsg, rsp)
    }

    private fun stopOfficialGroupSendCallback(callback: StopOfficialGroupSendCallback, errorCode: Int, errorMsg: String, rsp: CustomerCgi.StopOfficalGroupSendRsp) {
        callback.onResult(errorCode, errorMsg, rsp)
    }

    /**
     * Null callbacks are ignored here, while forwarders taking a non-null callback always invoke
     * it.
     */
    private fun updateAppPluginCallback(callback: CreatePluginCallback?, errorCode: Int, errorMsg: String, info: WwCustomer.StoreMiniAppPlugInfo) {
        // The info argument is non-null, but the whole call is skipped when callback is null.
        callback?.onResult(errorCode, errorMsg, info)
    }

    private fun updateCustomerServerListCallback(callback: ICommonResultCallback?, errorCode: Int) {
        callback?.onResult(errorCode)
    }

    @Throws(InvalidProtocolBufferNanoException::class)
    private fun updateResidentDailyBoardSettingCallback(callback: Common_string_arrayB_Callback?, errorCode: Int, errorMsg: String, reserveData: ByteArray) {
        callback?.onResult(errorCode, errorMsg, reserveData)
    }

    private fun uploadStaffListCallback(callback: CaptchaCallback?, errCode: Int) {
        callback?.onResult(errCode)
    }

    private fun uploadWelcomeMessageCallback(callback: IUploadWelcomeMessage?, errCode: Int) {
        callback?.onResult(errCode)
    }

    /**
     * Relays the parsed banner list unchanged. It is skipped when callback is null.
     */
    private fun fetchChatBannerListCallback(callback: ICommonPbParsedDataCallback?, errCode: Int, errMsg: String, pbData: WwCustomer.RightBannerList) {
        callback?.onResult(errCode, errMsg, pbData)
    }

    private fun fetchChatBannerListBytesCallback(callback: ICommonPbDataCallback?, errCode: Int, errMsg: String, reserveData: ByteArray) {
        callback?.onResult(errCode, errMsg, reserveData)
    }

    private fun fetchQuickReplyV2ListCallback(callback: ICommonResultCallback?, errCode: Int) {
        callback?.onResult(errCode)
    }

    /**
     * Relays the sorted list to a listener declared non-null, so it is always invoked.
     */
    private fun getSortedQuickReplyV2ListCallback(callback: IGetSortedQuickReplyV2ListCallback, errCode: Int, rapidReplyList: WwCustomer.RapidReplyList) {
        callback.onResult(errCode, rapidReplyList)
    }

    // Runs the block on the main dispatcher.
    private fun launch(block: suspend CoroutineScope.() -> Unit) {
        // Starts a new coroutine each call. The returned job is discarded, so callers cannot
        // cancel it through this method.
        GlobalScopeForLocal.launch(Dispatchers.Main, block = block)
    }

    /**
     * The two observer interfaces share a name but live in different packages. The wrapper adapts
     * the local observer to the foundation-package type expected elsewhere.
     */
    private fun newEnterpriseCustomerServiceObserver(observer: IEnterpriseCustomerServiceObserver): com.tencent.wework.foundation.observer.IEnterpriseCustomerServiceObserver {
        return EnterpriseCustomerServiceObserverWrapper(observer)
    }

    private fun operateQuickReplyV2Callback(callback: IOperateQuickReplyV2Callback, errCode: Int, info: WwCustomer.RapidReplyInfo) {
        // Relays the affected item unchanged, with no null check on the listener.
        callback.onResult(errCode, info)
    }

    private fun rankQuickReplyV2Callback(callback: ICommonResultCallback?, errCode: Int) {
        callback?.onResult(errCode)
    }

    /**
     * The promise completes with the added item or fails with a CgiError. Its Void? progress type
     * means no progress values are carried.
     */
    fun AddAttachPanelApplication(req: WwCustomer.AttachmentItem?): Promise<WwCustomer.AttachmentItem, CgiError, Void?> {
        return saasService.AddAttachPanelApplication(req)
    }

    /**
     * selfType follows the callback because the arguments are passed in the same order saasService
     * takes them. Keep this order if either signature changes.
     */
    fun AddOrUpdateWelcomeMsgV2(groupId: Long, welcomeMsgList: ByteArray?, callback: ICommonResultCallback?, selfType: Int) {
        // error is the only value the service reports. It reaches onResult unchanged.
        saasService.AddOrUpdateWelcomeMsgV2(groupId, welcomeMsgList, { error ->
            callback?.onResult(error)
        }, selfType)
    }

    fun AsyncGetCorpRightBannerList(callback: ICommonPbDataCallback?) {
        // Takes no request argument. errCode, errMsg and pbData reach ICommonPbDataCallback in
        // that order.
        saasService.AsyncGetCorpRightBannerList({ errCode, errMsg, pbData ->
            callback?.onResult(errCode, errMsg, pbData)
        })
    }

    fun AsyncGetKFCorpRightBannerList(callback: ICommonPbDataCallback?) {
        // The KF corp fetch follows the same three-value relay as the corp banner fetch above.
        saasService.AsyncGetKFCorpRightBannerList({ errCode, errMsg, pbData ->
            callback?.onResult(errCode, errMsg, pbData)
        })
    }

    fun AsyncGetKFMergedPersonalRightBannerList(forceRequest: Boolean, callback: ICommonPbDataCallback?) {
        // forceRequest is passed through as given, and its effect is decided by saasService.
        saasService.AsyncGetKFMergedPersonalRightBannerList(forceRequest, { errCode, errMsg, pbData ->
            callback?.onResult(errCode, errMsg, pbData)
        })
    }

    /**
     * Unlike the sibling banner fetches, this one reports errCode plus reserveData through a
     * string callback, with no separate error message.
     */
    fun AsyncGetMergedPersonalRightBannerList(forceRequest: Boolean, callback: ICommonStringCallback?) {
        saasService.AsyncGetMergedPersonalRightBannerList(forceRequest, { errCode, reserveData ->
            callback?.onResult(errCode, reserveData)
        })
    }

    fun AsyncGetStudentCorpRightBannerList(callback: ICommonPbDataCallback?) {
        // The student corp banner fetch uses the same relay with no request argument.
        saasService.AsyncGetStudentCorpRightBannerList({ errCode, errMsg, pbData ->
            callback?.onResult(errCode, errMsg, pbData)
        })
    }

    fun AsyncGetStudentMergedPersonalRightBannerList(forceRequest: Boolean, callback: ICommonPbDataCallback?) {
        // This is the student personal variant, with forceRequest forwarded unchanged.
        saasService.AsyncGetStudentMergedPersonalRightBannerList(forceRequest, { errCode, errMsg, pbData ->
            callback?.onResult(errCode, errMsg, pbData)
        })
    }

    /**
     * Results arrive as a list payload alongside errCode. An empty customerDatas array is
     * forwarded as is.
     */
    fun BatchFetchCustomers(customerDatas: Array<CustomerCgi.SingleCustomerData>, callback: ICommonResultArrayDataCallback?) {
        saasService.BatchFetchCustomers(customerDatas, { errCode, pbListData ->
            callback?.onResult(errCode, pbListData)
        })
    }

    /**
     * Rewrites req.vids in place, so the caller's request object carries SaaS vids afterwards. The
     * request is sent only from inside the conversion callback, so it never goes out with
     * unconverted vids. If req is null, nothing is rewritten and null is still forwarded.
     */
    fun BatchGenerateMemberQRCode(req: CustomerCgi.GenerateMemberCotactMeQRCodeReq?, callback: ((Int, String, CustomerCgi.GenerateMemberCotactMeQRCodeRsp?) -> Unit)?) {
        // The member vids are converted to SaaS vids before the request is sent.
        VidConverter.convertVidsToSaas(req?.vids, { map ->
            req?.vids = req?.vids?.map { vid -> map[vid] ?: vid }?.toLongArray()
            // Worked example: vids [5, 9] with map {5 to 105} become [105, 9] before this send. A
            // vid missing from the map keeps its original value.
            saasService.BatchGenerateMemberQRCode(req, { errCode, errMsg, rsp ->
                callback?.invoke(errCode, errMsg, rsp)
            })
        })
    }

    fun BatchRemindMassSend(req: WwCustomer.UrgeOfficialGroupMsgReq?, callback: IUrgeOfficialGroupMsgRspCallback?) {
        // req may be null and is forwarded as given. The urge response goes to the listener
        // unchanged.
        saasService.BatchRemindMassSend(req, { errCode, errMsg, pbRsp ->
            callback?.onResult(errCode, errMsg, pbRsp)
        })
    }

    /**
     * wx_unionids and invite_reason are nullable and forwarded unchanged. The callback is non-null
     * and is always invoked.
     */
    fun BatchSendTransferNamecard(wx_unionids: Array<String>?, invite_reason: String?, callback: BatchSendTransferNamecardCallback) {
        saasService.BatchSendTransferNamecard(wx_unionids, invite_reason, { errCode, err_msg, resp ->
            callback.onResult(errCode, err_msg, resp)
        })
    }

    fun BubbleMenuClick(bubbleKey: String?, bubbleName: String?, callback: ICommonCallback2?) {
        // unread_num from the service is passed to ICommonCallback2 with errCode.
        saasService.BubbleMenuClick(bubbleKey, bubbleName, { errCode, unread_num ->
            callback?.onResult(errCode, unread_num)
        })
    }

    /**
     * Synchronous, unlike most methods here. The answer comes back directly rather than through a
     * callback.
     */
    fun CanCreateMassSend(type: Int): Boolean {
        return saasService.CanCreateMassSend(type)
    }

    /**
     * is_support_cancel is passed to the callback unchanged alongside errCode.
     */
    fun CancelMassSend(msgId: Long, type: Int, callback: ICommonBooleanCallback2?) {
        saasService.CancelMassSend(msgId, type, { errCode, is_support_cancel ->
            callback?.onResult(errCode, is_support_cancel)
        })
    }

    fun CheckGroupSendMateriaEditable(req: WwCustomer.CheckGroupSendMateriaEditableReq?, callback: CheckGroupSendMateriaEditableRspCallback) {
        // Takes a non-null listener, so the editable check result is always delivered.
        saasService.CheckGroupSendMateriaEditable(req, { errCode, errMsg, resp ->
            callback.onResult(errCode, errMsg, resp)
        })
    }

    fun CommonFetchB2BMessageList(req: WwCustomer.B2BGetMassMsgRecordListReq?, callback: CommonFetchB2BMessageListCallback) {
        // The listener is non-null and receives the record list response as the service returns
        // it.
        saasService.CommonFetchB2BMessageList(req, { errCode, errMsg, resp ->
            callback.onResult(errCode, errMsg, resp)
        })
    }

    fun CreateGroupSendMaterial(req: WwCustomer.CreateGroupSendMaterialReq?, callback: CreateGroupSendMaterialRspCallback) {
        // Creates the material and always invokes the non-null listener with the result.
        saasService.CreateGroupSendMaterial(req, { errCode, errMsg, resp ->
            callback.onResult(errCode, errMsg, resp)
        })
    }

    fun CreateIndustyKefuConversation(callback: ICreateConversationCallback?) {
        // Takes no request argument. The created conversation reaches the callback with errCode.
        saasService.CreateIndustyKefuConversation({ errCode, conversation ->
            callback?.onResult(errCode, conversation)
        })
    }

    fun CreateMassSend(data: ByteArray?, callback: ICommonStringLongCallback?) {
        // data is the encoded mass-send request. The callback receives errCode, errMsg and the new
        // msgid.
        saasService.CreateMassSend(data, { errCode, errMsg, msgid ->
            callback?.onResult(errCode, errMsg, msgid)
        })
    }

    /**
     * Same in-place vid rewrite as BatchGenerateMemberQRCode: memInfo.vids is replaced before the
     * plugin request is sent, and a null memInfo is forwarded as null.
     */
    fun CreateMiniAppPlugin(type: Int, memInfo: WwCustomer.KFMemInfo?, callback: CreatePluginCallback?) {
        // The member vids are converted to SaaS vids before the plugin is created.
        VidConverter.convertVidsToSaas(memInfo?.vids, { map ->
            memInfo?.vids = memInfo?.vids?.map { vid -> map[vid] ?: vid }?.toLongArray()
            // Worked example: vids [7] with an empty map stay [7], since unmapped vids pass
            // through unchanged.
            saasService.CreateMiniAppPlugin(type, memInfo, { errCode, errMsg, plugin ->
                callback?.onResult(errCode, errMsg, plugin)
            })
        })
    }

    fun CreateTemplateNotiMassSend(req: WwCustomer.SendNotificationReq?, callback: ICreateTemplateNotiMassSendCallback) {
        // The template notification request is forwarded as given, and the non-null listener is
        // always called.
        saasService.CreateTemplateNotiMassSend(req, { errCode, errMsg, resp ->
            callback.onResult(errCode, errMsg, resp)
        })
    }

    /**
     * Synchronous getter returning the group data directly from saasService.
     */
    fun DefaultOwnerAdminGroup(): WwCustomer.ServiceGroupData {
        return saasService.DefaultOwnerAdminGroup()
    }

    fun DelWelcomeMsgV2(groupId: Long, callback: ICommonResultCallback?, selfType: Int) {
        // As in AddOrUpdateWelcomeMsgV2, selfType follows the callback to match the service's
        // argument order.
        saasService.DelWelcomeMsgV2(groupId, { error ->
            callback?.onResult(error)
        }, selfType)
    }

    /**
     * The promise resolves with no value. Only success versus CgiError failure is meaningful.
     */
    fun DeleteAttachPanelApplication(req: WwCustomer.AttachmentItem?): Promise<Void?, CgiError, Void?> {
        return saasService.DeleteAttachPanelApplication(req)
    }

    fun DeleteAttachPanelApplicationList(req: WwCustomer.AttachmentItemList?): Promise<Void?, CgiError, Void?> {
        // This is the batch counterpart of DeleteAttachPanelApplication, with the same no-value
        // success and CgiError failure.
        return saasService.DeleteAttachPanelApplicationList(req)
    }

    fun DeleteCustomer(customerRelationInfo: ByteArray?, callback: ICommonResultCallback?) {
        // customerRelationInfo bytes go to the service unparsed. Only an error code returns.
        saasService.DeleteCustomer(customerRelationInfo, { errCode ->
            callback?.onResult(errCode)
        })
    }

    fun DeleteTranferRoomQRCode(plugid: String?, callback: DeleteTranferRoomQRCodeCallback) {
        // plugid may be null and is forwarded unchanged. The non-null listener always receives the
        // delete response.
        saasService.DeleteTranferRoomQRCode(plugid, { errCode, err_msg, resp ->
            callback.onResult(errCode, err_msg, resp)
        })
    }

    fun EditGroupSendMaterial(req: WwCustomer.EditGroupSendMaterialReq?, callback: EditGroupSendMaterialRspCallback) {
        // The edit result is always relayed to the non-null listener.
        saasService.EditGroupSendMaterial(req, { errCode, errMsg, resp ->
            callback.onResult(errCode, errMsg, resp)
        })
    }

    fun ExportGroupMsg(req: WwCustomer.ExportCustomerDataReq?, callback: ExportGroupMsgCallback) {
        // Starts the export and hands the service's ExportCustomerDataRsp to the listener.
        saasService.ExportGroupMsg(req, { errCode, errMsg, resp ->
            callback.onResult(errCode, errMsg, resp)
        })
    }

    fun FetchB2BMessageById(req: WwCustomer.B2BGetMassMsgDetailReq?, callback: FetchB2BMessageByIdCallback) {
        // Fetches one B2B mass message by request and relays the detail response.
        saasService.FetchB2BMessageById(req, { errCode, errMsg, resp ->
            callback.onResult(errCode, errMsg, resp)
        })
    }

    fun FetchCRMTransWxkfBusyInfo(req: CustomerCgi.GetCrmTransWxKfBusyInfoReq?, callback: GetCRMTransWxkfBusyInfoCallback) {
        // The busy-info request may be null, and the non-null listener is always invoked.
        saasService.FetchCRMTransWxkfBusyInfo(req, { errCode, errMsg, resp ->
            callback.onResult(errCode, errMsg, resp)
        })
    }

    /**
     * filter and from may be null and are forwarded as given. is_end in the result reports whether
     * the listing has reached its end.
     */
    fun FetchCombineMessageListByType(type: Int, filter: WwCustomer.MsgListFilterCondition?, from: WwCustomer.GroupMsgListData?, limit: Int, callback: IFetchMessageListByTypeCallback?) {
        saasService.FetchCombineMessageListByType(type, filter, from, limit, { errCode, msg_list, is_end ->
            callback?.onResult(errCode, msg_list, is_end)
        })
    }

    fun FetchCorpAttachPanelApplicationList(): Promise<WwCustomer.AttachmentItemList, CgiError, Void?> {
        // Takes no arguments. The promise resolves with the corp attachment panel list or fails
        // with CgiError.
        return saasService.FetchCorpAttachPanelApplicationList()
    }

    /**
     * Paged fetch: batchLimit and startIndex select the page. nextIndex and totalCount from the
     * result are handed to the callback without adjustment.
     */
    fun FetchCustomerList(groupId: Long, range: WwCustomer.KFMemInfo?, batchLimit: Int, startIndex: Int, relationType: Int, refreshCache: Boolean, callback: IGetEnterpriseCustomerListPagerCallback2?) {
        saasService.FetchCustomerList(groupId, range, batchLimit, startIndex, relationType, refreshCache, { errCode, vidList, customerData, nextIndex, totalCount ->
            callback?.onResult(errCode, vidList, customerData, nextIndex, totalCount)
        })
    }

    fun FetchCustomerListByPairs(customerIds: LongArray?, followerVids: LongArray?, callback: IGetEnterpriseCustomerListCallback?) {
        // Both id arrays may be null and are forwarded separately. Results reach the listener as
        // vidList and customerData.
        saasService.FetchCustomerListByPairs(customerIds, followerVids, { errCode, vidList, customerData ->
            callback?.onResult(errCode, vidList, customerData)
        })
    }

    /**
     * Same paging contract as FetchCustomerList, but without relationType or refreshCache.
     */
    fun FetchCustomerRecordList(groupId: Long, range: WwCustomer.KFMemInfo?, batchLimit: Int, startIndex: Int, callback: IGetEnterpriseCustomerListPagerCallback2?) {
        saasService.FetchCustomerRecordList(groupId, range, batchLimit, startIndex, { errCode, vidList, customerData, nextIndex, totalCount ->
            callback?.onResult(errCode, vidList, customerData, nextIndex, totalCount)
        })
    }

    /**
     * Takes no callback, so nothing about the outcome is reported through this method.
     */
    fun FetchFilterLabelIdsByScene(tagFilterScene: Int) {
        saasService.FetchFilterLabelIdsByScene(tagFilterScene)
    }

    fun FetchGroupMassSendList(type: Int, callback: IGetMassSendListCallback?) {
        // type is forwarded unchanged. The mass-send list arrives with errCode.
        saasService.FetchGroupMassSendList(type, { errCode, mass_send_list ->
            callback?.onResult(errCode, mass_send_list)
        })
    }

    fun FetchGroupMessageById(msgId: Long, sendType: Int, callback: ICommonResultDataCallback?) {
        // The service's second value, named errorReply, is passed to ICommonResultDataCallback
        // unchanged.
        saasService.FetchGroupMessageById(msgId, sendType, { errCode, errorReply ->
            callback?.onResult(errCode, errorReply)
        })
    }
}
