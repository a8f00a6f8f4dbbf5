/*
 * Wraps a lower-level customer-service tool service, reached through getSaasService(). Most
 * methods convert local arguments where needed, call the service, and relay its lambda result onto
 * a listener interface declared in this class. The synchronous variants return the service's value
 * directly instead. Every banner request first passes the local Conversation through
 * ModelConverterUtil, so callers never handle the service's own conversation type. Observer events
 * flow the other way, through EnterpriseCustomerServiceObserverWrapper, which hands
 * foundation-package notifications to a local observer. The companion's getService walks the
 * application, profile and service-manager chain to find the current instance.
 */
package com.tencent.weworklocal.foundation.logic

import com.tencent.weworklocal.foundation.model.Conversation
import com.tencent.wework.foundation.model.pb.CustomerCgi
import com.tencent.wework.foundation.model.pb.WwCrmRoom
import com.tencent.wework.foundation.model.pb.WwCustomer
import com.tencent.weworklocal.foundation.callback.CaptchaCallback
import com.tencent.weworklocal.foundation.callback.ICommonPbDataCallback
import com.tencent.weworklocal.foundation.callback.ICommonPbParsedDataCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback
import com.tencent.weworklocal.foundation.common.NativeHandleHolder
import com.tencent.weworklocal.foundation.model.ModelConverterUtil
import com.tencent.weworklocal.foundation.observer.IEnterpriseCustomerServiceObserver
import kotlin.jvm.JvmStatic

import unnamed.Logger

/**
 * Holds no request state of its own beyond the inherited mNativeHandle, which finalize resets.
 * Every call is delegated through getSaasService().
 */
class CustomerServiceToolService : NativeHandleHolder() {

    /**
     * Both arrays may be null and are passed to the service unchanged, together with the scene
     * value sence. The single errCode from the service is the only result.
     */
    fun UploadStaffList(
        vids: LongArray?,
        partyIDs: LongArray?,
        sence: Int,
        callback: CaptchaCallback?
    ) {
        // The callback is optional. With null, the upload still runs but its error code is
        // dropped.
        getSaasService().UploadStaffList(vids, partyIDs, sence) { errCode ->
            callback?.onResult(errCode)
        }
    }

    /**
     * Receives only the result code of UploadWelcomeMessage.
     */
    interface IUploadWelcomeMessage {
        /**
         * Receives the raw service code unchanged, so any mapping of codes to meanings happens in
         * the implementation.
         */
        fun onResult(errCode: Int)
    }

    /**
     * The interface declares no methods; it only groups integer scene constants in its companion
     * so they can be referenced as UpdateCustomerServerScene.X.
     */
    interface UpdateCustomerServerScene {
        companion object {
            /**
             * The values run 1 through 4 and are told apart only by value, so a new scene needs an
             * Int not already used here.
             */
            const val OPER_ADMIN = 1
            const val EXPERIENCE = 2
            const val GROUP = 3
            const val GROUP_EXPERIENCE = 4
        }
    }

    /**
     * welcomeMessage may be null and is forwarded as given. The outcome reaches
     * IUploadWelcomeMessage as a bare code.
     */
    fun UploadWelcomeMessage(
        welcomeMessage: String?,
        callback: IUploadWelcomeMessage?
    ) {
        // A null callback still sends the message, and the result code is simply discarded.
        getSaasService().UploadWelcomeMessage(welcomeMessage) { errCode ->
            callback?.onResult(errCode)
        }
    }

    /**
     * All four arguments go to the service method of the same name, which computes the resulting
     * list. Nothing here inspects opType, opResult or the id array.
     */
    fun dealWithOperateResult(
        originList: WwCustomer.RapidReplyList?,
        opType: Int,
        opResult: WwCustomer.RapidReplyInfo?,
        delIdArray: LongArray?
    ): WwCustomer.RapidReplyList? {
        // Synchronous pass-through. The returned list is whatever the service produces and may be
        // null.
        return getSaasService().dealWithOperateResult(originList, opType, opResult, delIdArray)
    }

    /**
     * The parsed RightBannerList reaches the generic ICommonPbParsedDataCallback along with
     * errCode and errMsg, in that order and without any checks on the way.
     */
    fun fetchChatBannerList(
        conversation: Conversation?,
        callback: ICommonPbParsedDataCallback<WwCustomer.RightBannerList>?
    ) {
        // The local Conversation is converted before the call, because the service takes its own
        // model type.
        val saasConversation = ModelConverterUtil.convertToSaasModelConversation(conversation)

        // The lambda runs once the service reports. With a null callback it does nothing, but the
        // request is still made.
        getSaasService().fetchChatBannerList(saasConversation) { errCode, errMsg, bannerList ->
            callback?.onResult(errCode, errMsg, bannerList)
        }
    }

    fun fetchChatBannerListBytes(
        conversation: Conversation?,
        callback: ICommonPbDataCallback?
    ) {
        // Conversion runs before the request is issued. Whatever ModelConverterUtil returns,
        // including for a null conversation, is exactly what the service receives.
        val saasConversation = ModelConverterUtil.convertToSaasModelConversation(conversation)

        // Same request as fetchChatBannerList, but the result arrives as raw bytes that callers
        // parse themselves.
        getSaasService().fetchChatBannerListBytes(saasConversation) { errCode, errMsg, data ->
            callback?.onResult(errCode, errMsg, data)
        }
    }

    /**
     * rsp is declared non-null, so every invocation, success or error, hands the implementation a
     * response object to read.
     */
    interface IGetOnJobCrmRecordRspCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: WwCustomer.GetOnJobCrmRecordRsp
        )
    }

    /**
     * Like the on-job record callback, this declares a non-null response, so errorCode rather than
     * a null rsp signals failure.
     */
    interface ISearchOnJobCustmerRelationInfoRspCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: WwCustomer.SearchOnJobCustmerRelationInfoRsp
        )
    }

    /**
     * 广告条相关callback
     */
    interface GetCrmAdBarRspCallback {
        /**
         * adBarRsp is nullable, so a failed request may arrive with only errorCode and errorMsg.
         */
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            adBarRsp: CustomerCgi.GetCrmAdBarRsp?
        )
    }

    /**
     * Has the same signature as FullGetCustmerRelationInfoCallback but is a separate type, so an
     * object written for one does not satisfy the other.
     */
    interface GetCustmerRelationInfoCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: CustomerCgi.GetCustmerRelationInfoRsp?
        )
    }

    /**
     * Identical in shape to GetCustmerRelationInfoCallback. Implementations must pick the
     * interface that the calling method declares.
     */
    interface FullGetCustmerRelationInfoCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: CustomerCgi.GetCustmerRelationInfoRsp?
        )
    }

    interface GetServiceRoomCallback {
        /**
         * Here the response is declared non-null, unlike most callbacks in this class, so
         * implementations may use it without a null check.
         */
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: WwCrmRoom.GetServiceRoomByPageRsp
        )
    }

    /**
     * Mirrors GetServiceRoomCallback, including the non-null GetServiceRoomByPageRsp, but is not
     * interchangeable with it.
     */
    interface FullGetServiceRoomCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: WwCrmRoom.GetServiceRoomByPageRsp
        )
    }

    /**
     * The response may be null, so implementations should read errorCode before touching rsp.
     */
    interface OperCustomerSucceedNewCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: CustomerCgi.OperCustomerRoomSucceedRsp?
        )
    }

    /**
     * The dismissed-user data arrives as a nullable response, and its absence is signalled only
     * through errorCode and errorMsg.
     */
    interface GetDismissUserDataCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: CustomerCgi.GetDismissUserDataRsp?
        )
    }

    interface GetNewestSucceedDataCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: CustomerCgi.GetNewestSucceedDataRsp?
        )
    }

    /**
     * Same three-argument pattern with a nullable response as the other succeed-record callbacks
     * around it.
     */
    interface GetSucceedRecordInfoCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: CustomerCgi.GetSucceedRecordInfoRsp?
        )
    }

    interface GetLZJCSucceedHomePageInfoCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: CustomerCgi.SucceedHomePageRsp?
        )
    }

    /**
     * The response type is GetAllTaskidRsp, which is distinct from the home-page response used by
     * the callback just above.
     */
    interface GetLZJCAllTaskInfoReqCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: CustomerCgi.GetAllTaskidRsp?
        )
    }

    interface SendLZJCSucceedWelcomeMsgCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: CustomerCgi.SendSucceedWelcomeRsp?
        )
    }

    /**
     * Its counterpart IGetCrmPersonalActivateMsgCallback, further down, also receives a nullable
     * response.
     */
    interface ISetCrmPersonalActivateMsgCallback {
        /**
         * The response is nullable, so an error may arrive without any response body.
         */
        fun onResult(errorCode: Int, errorMsg: String, rsp: WwCustomer.SetCrmPersonalActivateMsgRsp?)
    }
    /**
     * The response is nullable, so a report can complete with an error code and no body.
     */
    interface IReportWxShareVidCallback{
        fun onResult(errorCode: Int, errorMsg: String, rsp: WwCustomer.ReportWxShareVidRsp?)
    }

    /**
     *模板通知消息相关callback
     */
    interface IGetNotificationLimit {
        /**
         * The limit response is nullable, so implementations fall back on errorCode when it is
         * absent.
         */
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: WwCustomer.GetNotificationLimitRsp?
        )
    }

    /**
     * The send result arrives as a nullable SendNotificationRsp.
     */
    interface ICreateTemplateNotiMassSendCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: WwCustomer.SendNotificationRsp?
        )
    }

    /**
     * The list response may be null, in which case errorCode and errorMsg are the only result.
     */
    interface IGetTemplateNotiSendList {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: WwCustomer.GetNotificationListRsp?
        )
    }

    //获取企业群发配置文案
    interface FetchGroupSendConfigWordingCallback {
        /**
         * The config wording comes inside a nullable GetCrmConfigRsp, so callers must check for
         * null before reading the text.
         */
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: WwCustomer.GetCrmConfigRsp?
        )
    }

    //获取服务成员信息
    interface FetchServiceMemberCallback {
        /**
         * The service member data is delivered as a nullable GetServiceMemberRsp.
         */
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: WwCustomer.GetServiceMemberRsp?
        )
    }

    /**
     * The response is nullable GetOnlineKFServiceRoomRsp, which differs from the paged room
     * response used by GetServiceRoomCallback.
     */
    interface FetchServiceRoomInfoCallback{
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: WwCustomer.GetOnlineKFServiceRoomRsp?
        )
    }

    /**
     * Only a code and a message are delivered; no response object is passed.
     */
    interface IFetchWelcomeMessageCallback{
        fun onResult(
            errCode:Int,
            msg:String
        )
    }

    /**
     * The switch state sits inside a nullable response, so a missing response gives no switch
     * value at all.
     */
    interface GetAddCustomerSwitchCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: WwCustomer.GetAddCustomerSwitchRsp?
        )
    }

    /**
     * Export and query of exported data use separate callbacks with distinct responses:
     * ExportCustomerDataRsp here and QueryExportCustomerDataRsp below.
     */
    interface ExportGroupMsgCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: WwCustomer.ExportCustomerDataRsp?
        )
    }

    /**
     * The query result is nullable, so a pending or failed export may surface only through
     * errorCode.
     */
    interface QueryExportGroupMsgCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: WwCustomer.QueryExportCustomerDataRsp?
        )
    }

    /**
     * Its signature matches CreatePluginCallback further down, but the two are separate types.
     */
    interface GetAppPlugInfoCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            plugin: WwCustomer.StoreMiniAppPlugInfo?
        )
    }

    /**
     * Reports only success or failure, with no response object.
     */
    interface SendCustomerPromtionSMSCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String
        )
    }

    /**
     * This and the next three KF rapid-reply callbacks, plus FetchManagerRapidReplyListCallback
     * further down, share one nullable MergedRapidReplyGroupList signature but are distinct types.
     */
    interface KFGetManagerRapidReplyListCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            resp: WwCustomer.MergedRapidReplyGroupList?
        )
    }

    /**
     * The manager list arrives through the same nullable merged-group type as the get variant
     * above.
     */
    interface KFFetchManagerRapidReplyListCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            resp: WwCustomer.MergedRapidReplyGroupList?
        )
    }

    /**
     * The personal merged list uses the same nullable response shape as the manager callbacks.
     */
    interface KFGetPersonalMergedRapidReplyListCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            resp: WwCustomer.MergedRapidReplyGroupList?
        )
    }

    interface KFFetchPersonalMergedRapidReplyListCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            resp: WwCustomer.MergedRapidReplyGroupList?
        )
    }

    /**
     * The response is non-null even on error, so implementations should check errorCode before
     * reading its fields.
     */
    interface CommonFetchB2BMessageListCallback{
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp : WwCustomer.B2BGetMassMsgRecordListRsp
        )
    }

    /**
     * rsp is non-null, as in the list callback above, so the detail object is always present and
     * errorCode decides whether its contents are usable.
     */
    interface FetchB2BMessageByIdCallback{
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp:WwCustomer.B2BGetMassMsgDetailRsp
        )
    }

    /**
     * The real-name status response is declared non-null.
     */
    interface GetRealNameStatusCallback{
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp:WwCustomer.GetRealNameStatusRsp
        )
    }

    /**
     * The busy-info response is non-null, so implementations receive an object even when errorCode
     * reports failure.
     */
    interface GetCRMTransWxkfBusyInfoCallback{
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp:CustomerCgi.GetCrmTransWxKfBusyInfoRsp
        )
    }


    /**
     * The modify result is a non-null ModCrmTransWxKfBusyInfoRsp, separate from the get response
     * above.
     */
    interface ModifyCRMTransWxkfBusyInfoCallback{
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp:CustomerCgi.ModCrmTransWxKfBusyInfoRsp
        )
    }
    /**
     * This callback delivers no error message, only the code and the status object.
     */
    interface GetCRMTransWxkfBusyStatusCallback{
        fun onResult(
            errorCode:Int,
            rsp:WwCustomer.CustomerBusyTransWxkfStatus
        )
    }

    /**
     * The on-job room record response is declared non-null.
     */
    interface GetOnJobCrmRoomRecordCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: CustomerCgi.GetOnjobSucceedServiceRecordRsp
        )
    }
    /**
     * Every performance callback from here through IGetPerformanceAuthFailRspCallback declares a
     * non-null response, unlike the nullable group-send callbacks later in the class.
     */
    interface IGetPerformancePersonalDataRspCallback {
        fun onResult(
            errorCode:Int,
            errorMsg:String,
            rsp: CustomerCgi.GetPerformancePersonalDataRsp
        )
    }
    interface IGetPerformanceDataMainPageRspCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp:CustomerCgi.GetPerformanceDataMainPageRsp
        )

    }
    interface IGetPerformanceDetailRspCallback{
        fun onResult(
            errorCode:Int,
            errorMsg: String,
            rsp:CustomerCgi.GetPerformanceDetailRsp
        )
    }
    interface IGetSelectedPerformanceRuleCallback{
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp:CustomerCgi.GetSelectedPerformanceRuleRsp
        )
    }
    interface ISetPerformanceRuleCallback{
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp:CustomerCgi.SetPerformanceRuleRsp
        )
    }
    /**
     * The merchant entrance response is non-null, like the performance callbacks around it.
     */
    interface IGetMerchantEntranceCallback{
        fun onResult(
            errorCode:Int,
            errorMsg: String,
            rsp:CustomerCgi.GetMerchantEntranceRsp
        )
    }
    interface IGetPerformanceDataDelayRspCallback{
        fun onResult(
            errorCode:Int,
            errorMsg: String,
            rsp:CustomerCgi.PerformanceDataDelayRsp
        )
    }
    /**
     * The paged auth list comes back as a non-null response.
     */
    interface IPageGetPerformanceAuthListRspCallback{
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: CustomerCgi.PageGetPerformanceAuthListRsp
        )
    }
    interface IPerformanceAuthUnBindCallback{
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: CustomerCgi.PerformanceAuthUnBindRsp
        )
    }
    interface IGetPerformanceAuthFailRspCallback{
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: CustomerCgi.GetPerformanceAuthFailRsp
        )
    }

    companion object {
        @JvmStatic
        fun getService(): CustomerServiceToolService {
            // Any Throwable thrown anywhere in this lookup chain is caught, logged with its stack,
            // and turned into null, so no step's exception reaches the caller directly.
            val service = try {
                // The lookup is performed fresh on every call. Nothing is cached, so a changed
                // current profile yields that profile's service.
                val app = Application.getInstance()
                val profileManager = app.GetProfileManager()
                val profile = profileManager.GetCurrentProfile()
                val manager = profile.getServiceManager()
                manager.getCustomerServiceToolService()
            } catch (e: Throwable) {
                Logger.D("LocalCustomerServiceToolService", "CrmRoomService.getService", e)
                null
            }
            // Callers never get null back. A failed lookup is logged above and then shows up here
            // as a NullPointerException, and that exception does not carry the original cause.
            return service!!
        }
    }

    /**
     * When the collector finalizes this object, this only zeroes the inherited handle field.
     * Nothing else is released here.
     */
    override fun finalize() {
        mNativeHandle = 0
    }

    /**
     * Synchronous counterpart of fetchChatBannerList. It returns the result directly, and the
     * result may be null.
     */
    fun getChatBannerList(conversation: Conversation?): WwCustomer.RightBannerList? {
        // Converted the same way as in fetchChatBannerList, so the synchronous and asynchronous
        // paths send the same SaaS conversation.
        val saasConversation = ModelConverterUtil.convertToSaasModelConversation(conversation)

        return getSaasService().getChatBannerList(saasConversation)
    }

    /**
     * Synchronous raw-bytes variant. A null return is passed through to the caller.
     */
    fun getChatBannerListBytes(conversation: Conversation?): ByteArray? {
        // Conversion mirrors fetchChatBannerListBytes. Only the delivery differs: a direct return
        // instead of a callback.
        val saasConversation = ModelConverterUtil.convertToSaasModelConversation(conversation)

        return getSaasService().getChatBannerListBytes(saasConversation)
    }

    /**
     * The message parameter is named err_msg here and in the other transfer callbacks, but
     * implementers only depend on its position.
     */
    interface BatchSendTransferNamecardCallback {
        /**
         * The response is non-null here even though an error code is also delivered.
         */
        fun onResult(errorCode: Int, err_msg: String, resp: CustomerCgi.SendTransferNamecardRsp)
    }

    //获取二维码列表
    interface GetPersonalTransferQrCodeListCallback {
        /**
         * No message is delivered here; only the code and response reach the implementation.
         */
        fun onResult(
            errorCode: Int,
            resp: CustomerCgi.GetTransferQrcodeListRsp
        )
    }

    /**
     * Like the transfer QR code callback, this one carries the code and response but no message
     * text.
     */
    interface GetQrcodeRoomListCallback {
        fun onResult(
            errorCode: Int,
            resp: CustomerCgi.GetQrcodeRoomListRsp
        )
    }

    //提醒成员转接
    interface RemindMemberToTransferCallback {
        /**
         * The remind result is non-null, so the error code is the only failure signal.
         */
        fun onResult(
            errorCode: Int,
            err_msg: String,
            resp: CustomerCgi.RemindMemberToTransferRsp
        )
    }

    /**
     * The switch operation result is a non-null OperateRemindMeTransferRsp.
     */
    interface OperateRemindMeTransferSwitchCallback {
        fun onResult(
            errorCode: Int,
            err_msg: String,
            resp: CustomerCgi.OperateRemindMeTransferRsp
        )
    }

    interface GenerateTranferRoomQRCodeCallback {
        /**
         * The response type is SaveMiniAppPlugInfoRsp, not a QR code specific type.
         */
        fun onResult(
            errorCode: Int,
            err_msg: String,
            resp: CustomerCgi.SaveMiniAppPlugInfoRsp
        )
    }

    /**
     * The delete response is non-null DeleteQrcodeRoomRsp.
     */
    interface DeleteTranferRoomQRCodeCallback {
        fun onResult(
            errorCode: Int,
            err_msg: String,
            resp: CustomerCgi.DeleteQrcodeRoomRsp
        )
    }

    /**
     * Setting corp transfer info delivers a non-null SetCorpCustomerTransferInfoRsp.
     */
    interface StartCorpCustomerTranserInfoCallback {
        fun onResult(
            errorCode: Int,
            err_msg: String,
            resp: CustomerCgi.SetCorpCustomerTransferInfoRsp
        )
    }

    interface OperateCustomerTransferTaskCallback {
        fun onResult(
            errorCode: Int,
            err_msg: String,
            resp: CustomerCgi.OperateCustomerTransferTaskRsp
        )
    }

    /**
     * The transfer task data comes as a non-null response.
     */
    interface GetCustomerTransferTaskCallback {
        fun onResult(
            errorCode: Int,
            err_msg: String,
            resp: CustomerCgi.GetCustomerTransferTaskRsp
        )
    }

    interface GetCorpCustomerTransferDetailDataCallback {
        /**
         * Detail and main data callbacks carry only a code and a non-null response, with no
         * message.
         */
        fun onResult(errorCode: Int, resp: CustomerCgi.GetCorpCustomerTransferDetailRsp)
    }

    /**
     * Main corp transfer data arrives with a code and a non-null response, as with the detail
     * callback above.
     */
    interface GetCorpCustomerTransferMainDataCallback {
        fun onResult(errorCode: Int, resp: CustomerCgi.GetCorpCustomerTransferRsp)
    }

    /**
     * The personal transfer detail follows the same code-plus-response shape, with no message
     * text.
     */
    interface GetPersonalCustomerTransferDetailDataCallback {
        fun onResult(errorCode: Int, resp: CustomerCgi.GetPersonalCustomerTransferInfoRsp)
    }

    interface BatchTransferCustomerToKfCallback {
        /**
         * The result arrives as a plain String rather than a parsed response object.
         */
        fun onResult(errorCode: Int, data: String)
    }

    /**
     * The first parameter is named err rather than errorCode, and the response is nullable.
     */
    interface GetGroupSendMaterialSwitchRspCallback {
        fun onResult(
            err: Int,
            errMsg: String,
            rsp: CustomerCgi.GetGroupSendMaterialSwitchRsp?
        )
    }

    interface IServiceGroupDataListCallback {
        /**
         * Both the list and each of its elements may be null, so implementations must check at
         * both levels.
         */
        fun onResult(
            errorCode: Int,
            serviceGroupDataList: MutableList<WwCustomer.ServiceGroupData?>?
        )
    }

    /**
     * Delivers a single nullable ServiceGroupData plus a message, whereas the list callback above
     * carries no message.
     */
    interface IServiceGroupDataCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            serviceGroupData: WwCustomer.ServiceGroupData?
        )
    }

    //校验群发素材
    interface CheckGroupSendMateriaEditableRspCallback {
        /**
         * The editable check result is nullable, so its absence must be treated as unknown.
         */
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            resp: WwCustomer.CheckGroupSendMateriaEditableRsp?
        )
    }

    //编辑群发素材
    interface EditGroupSendMaterialRspCallback {
        /**
         * The edit response may be null, and errorCode then carries the outcome.
         */
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            resp: WwCustomer.EditGroupSendMaterialRsp?
        )
    }

    //创建群发素材
    interface CreateGroupSendMaterialRspCallback {
        /**
         * The create response is nullable, like the other group-send material callbacks.
         */
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            resp: WwCustomer.CreateGroupSendMaterialRsp?
        )
    }

    //查询群发待确认列表
    interface QueryGroupSendNeedConfirmListRspCallback {
        /**
         * The pending confirmation list may be null.
         */
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            resp: WwCustomer.QueryGroupSendNeedConfirmListRsp?
        )
    }

    //提醒官方群发
    interface IUrgeOfficialGroupMsgRspCallback {
        /**
         * The first parameter is named err, and the urge response is nullable.
         */
        fun onResult(
            err: Int,
            errMsg: String,
            resp: WwCustomer.UrgeOfficialGroupMsgRsp?
        )
    }

    //停止官方群发
    interface StopOfficialGroupSendCallback {
        /**
         * The stop response is a nullable StopOfficalGroupSendRsp.
         */
        fun onResult(
            errorCode: Int,
            errMsg: String,
            rsp: CustomerCgi.StopOfficalGroupSendRsp?
        )
    }

    //查询群发素材
    interface QueryGroupSendMaterialRspCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            resp: WwCustomer.QueryGroupSendMaterialRsp?
        )
    }

    //移动快捷回复
    interface MoveRapidReplyItemCallback {
        /**
         * The move response may be null, so implementations check errorCode first.
         */
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: WwCustomer.MoveRapidReplyItemRsp?
        )
    }

    //设置快捷回复排序
    interface SetRapidReplyOrderCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: WwCustomer.SetRapidReplyOrderRsp?
        )
    }

    //操作快捷回复组
    interface OpRapidReplyGroupCallback {
        /**
         * The group operation result arrives as a nullable OpRapidReplyGroupRsp.
         */
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: WwCustomer.OpRapidReplyGroupRsp?
        )
    }

    //操作快捷回复
    interface OpRapidReplyItemCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: WwCustomer.OpRapidReplyItemRsp?
        )
    }

    //获取个人激活消息
    interface IGetCrmPersonalActivateMsgCallback {
        /**
         * Counterpart of ISetCrmPersonalActivateMsgCallback. The fetched message is nullable.
         */
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            rsp: WwCustomer.GetCrmPersonalActivateMsgRsp?
        )
    }

    /**
     * The plugin info is nullable, so a failed create may deliver no plugin.
     */
    interface CreatePluginCallback {
        fun onResult(
            errorCode: Int,
            errorMsg: String,
            plugin: WwCustomer.StoreMiniAppPlugInfo?
        )
    }

    /**
     * Shares the merged rapid-reply list shape with the four KF callbacks above.
     */
    interface FetchManagerRapidReplyListCallback {
        fun onResult(
            errorCode: Int, errorMsg: String, list: WwCustomer.MergedRapidReplyGroupList?
        )
    }

    interface IGetSortedQuickReplyV2ListCallback {
        /**
         * The list may be null, including when errCode reports success.
         */
        fun onResult(errorCode: Int, rapidReplyList: WwCustomer.RapidReplyList?)
    }
    interface IOperateQuickReplyV2Callback {
        /**
         * The returned item may be null, so implementations should not assume one exists for every
         * opType.
         */
        fun onResult(errorCode: Int, info: WwCustomer.RapidReplyInfo?)
    }

    /**
     * onlyCorp is passed straight to the service. The callback then gets errCode and the possibly
     * null RapidReplyList.
     */
    fun getSortedQuickReplyV2List(
        onlyCorp: Boolean,
        callback: IGetSortedQuickReplyV2ListCallback,
    ) {
        getSaasService().getSortedQuickReplyV2List(onlyCorp) { errCode, quickReplyList ->
            callback?.onResult(errCode, quickReplyList)
        }
    }

    /**
     * A synchronous query answered directly by the service, with no conversion and no callback.
     */
    fun isCustomerServiceStaff(): Boolean {
        return getSaasService().isCustomerServiceStaff()
    }

    /**
     * opType and opItems go to the service unchanged. The callback receives the affected item,
     * which may be null.
     */
    fun operateQuickReplyV2(
        opType: Int, opItems: WwCustomer.RapidReplyList?,
        callback: IOperateQuickReplyV2Callback) {
        // A null callback still performs the operation, and its outcome is not reported.
        getSaasService().operateQuickReplyV2(opType, opItems) { errCode, info ->
            callback?.onResult(errCode, info)
        }
    }

    /**
     * rankingList may be null and is forwarded as is. ICommonResultCallback carries only the code.
     */
    fun rankQuickReplyV2(
        rankingList: WwCustomer.RapidReplyRankingList?,
        callback: ICommonResultCallback?
    ) {
        // The ranking is sent even when the callback is null, and the result code is then dropped.
        getSaasService().rankQuickReplyV2(rankingList) { errCode ->
            callback?.onResult(errCode)
        }
    }

    fun fetchQuickReplyV2List(
        callback: ICommonResultCallback?
    ) {
        // Only an error code comes back. The fetched list itself is not delivered through this
        // callback.
        getSaasService().fetchQuickReplyV2List { errCode ->
            callback?.onResult(errCode)
        }
    }

    /**
     * Adapts a local observer to the foundation observer interface. Every event is forwarded
     * unchanged on the thread that delivers it. With a null realObserver, every event becomes a
     * no-op instead of an error.
     */
    class EnterpriseCustomerServiceObserverWrapper(private val realObserver: IEnterpriseCustomerServiceObserver?) :
        com.tencent.wework.foundation.observer.IEnterpriseCustomerServiceObserver {
        override fun OnCustomerListChange() {
            realObserver?.OnCustomerListChange()
        }

        /**
         * oldState and newState keep their order. Swapping them would invert the transition the
         * local observer sees.
         */
        override fun OnMyCustomerStatChange(oldState: Int, newState: Int) {
            realObserver?.OnMyCustomerStatChange(oldState, newState)
        }

        override fun OnMyAdminServiceGroupsChanged() {
            realObserver?.OnMyAdminServiceGroupsChanged()
        }

        override fun OnServiceGroupListChanged() {
            realObserver?.OnServiceGroupListChanged()
        }

        /**
         * The list may be null and is handed on as is, without copying or filtering.
         */
        override fun OnQuickReplyListChange(quickReplyList: Array<String>?, passive: Boolean) {
            // passive is relayed alongside the list, so the local observer receives the same flag
            // value.
            realObserver?.OnQuickReplyListChange(quickReplyList, passive)
        }

        override fun OnCustomerStaffListChange() {
            realObserver?.OnCustomerStaffListChange()
        }

        override fun OnQuickReplyV2ListChange(passive: Boolean) {
            // Only the passive flag is relayed. The V2 list itself must be fetched separately.
            realObserver?.OnQuickReplyV2ListChange(passive)
        }

        /**
         * Banner data stays as raw bytes here, so each receiver has to parse it itself.
         */
        override fun OnCorpRightBannerListChange(bannerList: ByteArray?) {
            realObserver?.OnCorpRightBannerListChange(bannerList)
        }

        /**
         * Personal and corp banner changes arrive on separate callbacks, so an observer wanting
         * both must implement each.
         */
        override fun OnMergedPersonalRightBannerListChange(bannerList: ByteArray?) {
            realObserver?.OnMergedPersonalRightBannerListChange(bannerList)
        }

        /**
         * The KF corp banner event is separate from the non-KF one above, with the same raw-bytes
         * payload.
         */
        override fun OnKFCorpRightBannerListChange(bannerList: ByteArray?) {
            realObserver?.OnKFCorpRightBannerListChange(bannerList)
        }

        /**
         * This is the KF personal counterpart, and its bytes are forwarded unchanged.
         */
        override fun OnKFMergedPersonalRightBannerListChange(bannerList: ByteArray?) {
            realObserver?.OnKFMergedPersonalRightBannerListChange(bannerList)
        }
    }

}
