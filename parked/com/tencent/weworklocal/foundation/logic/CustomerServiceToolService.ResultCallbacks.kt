/*
 * Result forwarding for customer service tools: each private forwarder takes a caller-supplied
 * callback plus the values of one finished operation and hands them on, with errorCode always
 * first. The values arrive as raw ids, serialized records in ByteArray form, untyped lists or
 * protobuf nano responses, and the forwarders pass them along without decoding. Only Conversation
 * and User arrays are converted first, through ModelConverterUtil. The class holds no fields, so
 * no call depends on an earlier one. Forwarders whose callback is nullable drop the result when
 * given none, while the nested interfaces make a callback object mandatory.
 */
package com.tencent.weworklocal.foundation.logic

import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.tencent.wework.foundation.model.Conversation
import com.tencent.wework.foundation.model.User
import com.tencent.wework.foundation.model.pb.CustomerCgi
import com.tencent.wework.foundation.model.pb.WwCrmRoom
import com.tencent.wework.foundation.model.pb.WwCustomer
import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback2
import com.tencent.weworklocal.foundation.callback.ICommonCallback
import com.tencent.weworklocal.foundation.callback.ICommonCallback2
import com.tencent.weworklocal.foundation.callback.ICommonResult2DataCallback
import com.tencent.weworklocal.foundation.callback.ICommonResult2DataLongCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultArrayDataBooleanCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultArrayDataBooleanStringCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultArrayDataCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultArrayDataTwoBooleanCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultArrayDataTwoBooleanOneIntCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback
import com.tencent.weworklocal.foundation.callback.ICommonStringLongCallback
import com.tencent.weworklocal.foundation.callback.ICommonThreeIntCallback
import com.tencent.weworklocal.foundation.callback.IConversationListCallback
import com.tencent.weworklocal.foundation.callback.ICreateConversationCallback
import com.tencent.weworklocal.foundation.callback.IFetchMessageListByTypeCallback
import com.tencent.weworklocal.foundation.callback.IFetchRoomSendStateListByMsgIdCallback
import com.tencent.weworklocal.foundation.callback.IGetBehaviorDataDetailCallback
import com.tencent.weworklocal.foundation.callback.IGetEnterpriseCustomerListAndSearachHintCallback
import com.tencent.weworklocal.foundation.callback.IGetEnterpriseCustomerListCallback
import com.tencent.weworklocal.foundation.callback.IGetEnterpriseCustomerListPagerCallback
import com.tencent.weworklocal.foundation.callback.IGetEnterpriseCustomerListPagerCallback2
import com.tencent.weworklocal.foundation.callback.IGetMassSendListCallback
import com.tencent.weworklocal.foundation.callback.IGetMassSendStateCallback
import com.tencent.weworklocal.foundation.callback.IThreeUserArrayCallback
import com.tencent.weworklocal.foundation.callback.ITwoByteArrayCallback
import com.tencent.weworklocal.foundation.common.NativeHandleHolder
import com.tencent.weworklocal.foundation.generateCallback.Common_string_arrayB_Callback
import com.tencent.weworklocal.foundation.model.ModelConverterUtil

/**
 * Each private on*Result method forwards its arguments to the callback it is given, in the order
 * received. A few convert foundation models to local models first, and a few defer delivery
 * through launch.
 */
class CustomerServiceToolService : NativeHandleHolder() {

    /**
     * The response in most of these callbacks is nullable, so implementations must check it before
     * reading fields.
     */
    interface GetCorpCustomerTransferDetailDataCallback {
        /**
         * Only onGetCorpCustomerTransferDetailDataResult fills this callback. It has no message
         * parameter, so on failure errorCode and whatever resp holds are all the implementation
         * receives.
         */
        fun onResult(errorCode: Int, resp: CustomerCgi.GetCorpCustomerTransferDetailRsp?)
    }

    /**
     * onGetCorpCustomerTransferMainDataResult calls this directly with its two values, so onResult
     * runs inside that forwarder's own call.
     */
    interface GetCorpCustomerTransferMainDataCallback {
        fun onResult(errorCode: Int, resp: CustomerCgi.GetCorpCustomerTransferRsp?)
    }

    /**
     * The delivered response is a CustomerCgi.SaveMiniAppPlugInfoRsp, passed unchanged by
     * onGenerateTranferRoomQRCodeResult.
     */
    interface GenerateTranferRoomQRCodeCallback {
        fun onResult(errorCode: Int, err_msg: String?, resp: CustomerCgi.SaveMiniAppPlugInfoRsp?)
    }

    /**
     * The message parameter is spelled err_msg here, which matters only to Kotlin callers that use
     * named arguments. Otherwise it takes the same position as errorMsg in the sibling callbacks.
     */
    interface DeleteTranferRoomQRCodeCallback {
        fun onResult(errorCode: Int, err_msg: String?, resp: CustomerCgi.DeleteQrcodeRoomRsp?)
    }

    /**
     * Only onFullSearchOnJobCustmerRelationInfoResult delivers this callback, and it declares
     * errorMsg non-null as well, so the non-null type carries through the whole path.
     */
    interface ISearchOnJobCustmerRelationInfoRspCallback {
        /**
         * errorMsg is a non-null String here, unlike the other callbacks. Callers must pass a
         * string even when there is no message, and implementations may read it without a null
         * check.
         */
        fun onResult(errorCode: Int, errorMsg: String, rsp: WwCustomer.SearchOnJobCustmerRelationInfoRsp?)
    }

    /**
     * onGetCRMAdBarResult accepts this callback as nullable, so a request made without one
     * silently loses the ad bar response.
     */
    interface GetCrmAdBarRspCallback {
        fun onResult(errorCode: Int, errorMsg: String?, adBarRsp: CustomerCgi.GetCrmAdBarRsp?)
    }

    /**
     * onFullGetServiceRoomResult calls this directly. The response type comes from WwCrmRoom
     * rather than from CustomerCgi or WwCustomer.
     */
    interface FullGetServiceRoomCallback {
        /**
         * The response is non-null, so every caller must supply a response object even when
         * errorCode reports a failure. Implementations can read it without a null check.
         */
        fun onResult(errorCode: Int, errorMsg: String?, rsp: WwCrmRoom.GetServiceRoomByPageRsp)
    }

    /**
     * Its only forwarder, onFullGetDismissUserDataResult, invokes it from the block passed to
     * launch rather than within the forwarder's own call.
     */
    interface GetDismissUserDataCallback {
        fun onResult(errorCode: Int, errorMsg: String?, rsp: CustomerCgi.GetDismissUserDataRsp?)
    }

    /**
     * plugin is the StoreMiniAppPlugInfo record from whichever of the four plugin forwarders
     * delivered the result. It is nullable and must be checked.
     */
    interface CreatePluginCallback {
        fun onResult(errorCode: Int, errorMsg: String?, plugin: WwCustomer.StoreMiniAppPlugInfo?)
    }

    /**
     * The manager and personal forwarders both require an instance of this. list may still be null
     * and should be checked before use.
     */
    interface FetchManagerRapidReplyListCallback {
        fun onResult(errorCode: Int, errorMsg: String?, list: WwCustomer.MergedRapidReplyGroupList?)
    }

    /**
     * The create, check-editable and edit material callbacks share the shape errorCode, errorMsg,
     * resp and differ only in response type. Each result therefore needs its own implementation,
     * or one class that implements all three.
     */
    interface CreateGroupSendMaterialRspCallback {
        fun onResult(errorCode: Int, errorMsg: String?, resp: WwCustomer.CreateGroupSendMaterialRsp?)
    }

    /**
     * onGetCrmPersonalActivateMsgResult calls this directly with a non-null callback, so there is
     * no path that drops this result.
     */
    interface IGetCrmPersonalActivateMsgCallback {
        fun onResult(errorCode: Int, errorMsg: String?, rsp: WwCustomer.GetCrmPersonalActivateMsgRsp?)
    }

    interface CheckGroupSendMateriaEditableRspCallback {
        fun onResult(errorCode: Int, errorMsg: String?, resp: WwCustomer.CheckGroupSendMateriaEditableRsp?)
    }

    interface EditGroupSendMaterialRspCallback {
        fun onResult(errorCode: Int, errorMsg: String?, resp: WwCustomer.EditGroupSendMaterialRsp?)
    }

    /**
     * Only an error code and a nullable message are delivered, with no response object.
     */
    interface IFetchWelcomeMessageCallback {
        fun onResult(errCode: Int, msg: String?)
    }

    /**
     * Forwarders that take a nullable callback do nothing when it is null. The result is dropped
     * and no error is raised.
     */
    private fun onBubbleMenuClickResult(callback: ICommonCallback2?, errorCode: Int, unreadNum: Int) {
        // unreadNum goes out as the Int second argument of ICommonCallback2. The total-count and
        // my-customer-stat forwarders use that same callback type.
        callback?.onResult(errorCode, unreadNum)
    }

    private fun onCancelMassSendResult(callback: ICommonBooleanCallback2?, errorCode: Int, result: Boolean) {
        // result travels as a plain Boolean next to errorCode, and ICommonBooleanCallback2
        // receives both unchanged.
        callback?.onResult(errorCode, result)
    }

    private fun onCheckGroupSendMateriaEditableResult(callback: CheckGroupSendMateriaEditableRspCallback, errorCode: Int,
            errorMsg: String?, resp: WwCustomer.CheckGroupSendMateriaEditableRsp?) {
        // The call is direct, so an exception thrown by the implementation propagates to whoever
        // invoked this forwarder.
        callback.onResult(errorCode, errorMsg, resp)
    }

    private fun onCreateGroupSendMaterialResult(callback: CreateGroupSendMaterialRspCallback, errorCode: Int,
            errorMsg: String?, resp: WwCustomer.CreateGroupSendMaterialRsp?) {
        // The callback parameter is non-null, so Kotlin callers cannot pass null here. There is no
        // silent drop path as there is in the nullable forwarders.
        callback.onResult(errorCode, errorMsg, resp)
    }

    private fun onCreateIndustyKefuConversationResult(callback: ICreateConversationCallback?, errorCode: Int,
            conversation: Conversation?) {
        // The callback receives the local model produced by ModelConverterUtil, never the
        // foundation Conversation itself.
        callback?.onResult(errorCode, ModelConverterUtil.convertToLocalModelConversation(conversation))
    }

    private fun onCreateMassSendResult(callback: ICommonStringLongCallback?, errorCode: Int, errorMsg: String?, taskId: Long) {
        // taskId is a primitive Long, so a failed create still delivers a number, and
        // implementations need to check errorCode before using it.
        callback?.onResult(errorCode, errorMsg, taskId)
    }

    /**
     * The mini app, QR code, nested QR code and work card plugin results all share
     * CreatePluginCallback and forward identically. One implementation can therefore serve every
     * plugin kind.
     */
    private fun onCreateMiniAppPluginResult(callback: CreatePluginCallback?, errorCode: Int, errorMsg: String?,
            info: WwCustomer.StoreMiniAppPlugInfo?) {
        callback?.onResult(errorCode, errorMsg, info)
    }

    private fun onCreateQRCodePluginNestedResult(callback: CreatePluginCallback?, errorCode: Int, errorMsg: String?,
            info: WwCustomer.StoreMiniAppPlugInfo?) {
        callback?.onResult(errorCode, errorMsg, info)
    }

    private fun onCreateQRCodePluginResult(callback: CreatePluginCallback?, errorCode: Int, errorMsg: String?,
            info: WwCustomer.StoreMiniAppPlugInfo?) {
        callback?.onResult(errorCode, errorMsg, info)
    }

    private fun onCreateWorkCardPluginResult(callback: CreatePluginCallback?, errorCode: Int, errorMsg: String?,
            info: WwCustomer.StoreMiniAppPlugInfo?) {
        callback?.onResult(errorCode, errorMsg, info)
    }

    private fun onDelWelcomeMsgV2Result(callback: ICommonResultCallback?, errorCode: Int) {
        // Only errorCode reaches the callback. onDeleteCustomerResult delivers through the same
        // ICommonResultCallback shape.
        callback?.onResult(errorCode)
    }

    private fun onDeleteCustomerResult(callback: ICommonResultCallback?, errorCode: Int) {
        callback?.onResult(errorCode)
    }

    private fun onDeleteTranferRoomQRCodeResult(callback: DeleteTranferRoomQRCodeCallback, errorCode: Int,
            errorMsg: String?, resp: CustomerCgi.DeleteQrcodeRoomRsp?) {
        // The callback is non-null and called directly. resp may be null and is forwarded without
        // inspection.
        callback.onResult(errorCode, errorMsg, resp)
    }

    private fun onEditGroupSendMaterialResult(callback: EditGroupSendMaterialRspCallback, errorCode: Int,
            errorMsg: String?, resp: WwCustomer.EditGroupSendMaterialRsp?) {
        callback.onResult(errorCode, errorMsg, resp)
    }

    private fun onFetchCombineMessageListByTypeResult(callback: IFetchMessageListByTypeCallback?, errorCode: Int,
            list: List<*>?, isFirstPage: Boolean) {
        // list is an untyped List<*>, so the callback implementation decides the element types.
        // onFetchGroupMessageListByTypeResult forwards exactly the same shape.
        callback?.onResult(errorCode, list, isFirstPage)
    }

    /**
     * This and the cached variant share the same callback type and pass isEnd, createNewMsg and
     * count in the same order. The callback alone cannot tell which one delivered the result.
     */
    private fun onFetchConvTypeSendStateListByMsgIdResult(callback: ICommonResultArrayDataTwoBooleanOneIntCallback?,
            errorCode: Int, data: Array<ByteArray>?, isEnd: Boolean, createNewMsg: Boolean, count: Int) {
        callback?.onResult(errorCode, data, isEnd, createNewMsg, count)
    }

    private fun onFetchConvTypeSendStateListByMsgIdCachedResult(callback: ICommonResultArrayDataTwoBooleanOneIntCallback?,
            errorCode: Int, data: Array<ByteArray>?, isEnd: Boolean, createNewMsg: Boolean, count: Int) {
        callback?.onResult(errorCode, data, isEnd, createNewMsg, count)
    }

    private fun onFetchCustomerListResult(callback: IGetEnterpriseCustomerListPagerCallback2?, errorCode: Int,
            ids: Array<LongArray>?, customers: Array<ByteArray>?, total: Int, offset: Int) {
        // Unlike onFetchCustomerRecordListResult, which takes the same callback type, this result
        // is handed over inside launch. The callback runs from that block rather than within this
        // call.
        launch {
            callback?.onResult(errorCode, ids, customers, total, offset)
        }
    }

    private fun onFetchCustomerListByPairsResult(callback: IGetEnterpriseCustomerListCallback?, errorCode: Int,
            ids: Array<LongArray>?, customers: Array<ByteArray>?) {
        // No paging values are passed here, only the id arrays and serialized customer records.
        // The pager callbacks also receive total and offset.
        callback?.onResult(errorCode, ids, customers)
    }

    /**
     * Delivered directly, while onFetchCustomerListResult with the same callback type goes through
     * launch.
     */
    private fun onFetchCustomerRecordListResult(callback: IGetEnterpriseCustomerListPagerCallback2?,
            errorCode: Int, ids: Array<LongArray>?, customers: Array<ByteArray>?, total: Int, offset: Int) {
        callback?.onResult(errorCode, ids, customers, total, offset)
    }

    private fun onFetchGroupMassSendListResult(callback: IGetMassSendListCallback?, errorCode: Int, list: List<*>?) {
        // onFetchMassSendListResult and onGetCacheGroupMessageListByTypeResult use the same
        // callback type, so one implementation may receive fetched and cached lists alike.
        callback?.onResult(errorCode, list)
    }

    private fun onFetchGroupMessageByIdResult(callback: ICommonResultDataCallback?, errorCode: Int, data: ByteArray?) {
        // data is a single serialized ByteArray, and decoding it is left to the callback.
        callback?.onResult(errorCode, data)
    }

    private fun onFetchGroupMessageListByTypeResult(callback: IFetchMessageListByTypeCallback?, errorCode: Int,
            list: List<*>?, isFirstPage: Boolean) {
        callback?.onResult(errorCode, list, isFirstPage)
    }

    private fun onFetchListTotalCountResult(callback: ICommonCallback2?, errorCode: Int, count: Int) {
        callback?.onResult(errorCode, count)
    }

    /**
     * The manager and personal rapid reply results both use FetchManagerRapidReplyListCallback
     * with a non-null callback.
     */
    private fun onFetchManagerRapidReplyListResult(callback: FetchManagerRapidReplyListCallback, errorCode: Int,
            errorMsg: String?, list: WwCustomer.MergedRapidReplyGroupList?) {
        callback.onResult(errorCode, errorMsg, list)
    }

    private fun onFetchMassSendListResult(callback: IGetMassSendListCallback?, errorCode: Int, list: List<*>?) {
        callback?.onResult(errorCode, list)
    }

    private fun onFetchMassSendStateResult(callback: IGetMassSendStateCallback?, errorCode: Int, list: List<*>?) {
        // IGetMassSendStateCallback is a separate callback type from the mass send list
        // forwarders, even though the argument shape of errorCode plus List<*> is identical.
        callback?.onResult(errorCode, list)
    }

    /**
     * count comes before totalCount. The group count variant below uses the same
     * ICommonThreeIntCallback order.
     */
    private fun onFetchMassSendableCustomerCountResult(callback: ICommonThreeIntCallback?, errorCode: Int, count: Int,
            totalCount: Int) {
        callback?.onResult(errorCode, count, totalCount)
    }

    private fun onFetchMassSendableCustomerGroupCountResult(callback: ICommonThreeIntCallback?, errorCode: Int,
            count: Int, totalCount: Int) {
        callback?.onResult(errorCode, count, totalCount)
    }

    private fun onFetchMassSendableCustomerListResult(callback: IGetEnterpriseCustomerListAndSearachHintCallback?,
            errorCode: Int, ids: Array<LongArray>?, customers: Array<ByteArray>?, searchHint: ByteArray?) {
        // searchHint travels as raw bytes after the customer arrays.
        // onFetchTemplateNotiMassSendableCustomerListResult uses the same order and callback type.
        callback?.onResult(errorCode, ids, customers, searchHint)
    }

    private fun onFetchMassSendableGroupListWithFilterResult(callback: IConversationListCallback?, errorCode: Int,
            conversations: Array<Conversation>?) {
        // The conversion runs inside the launch block too, so the conversations array is read when
        // the block runs, not when this method is entered.
        launch {
            callback?.onResult(errorCode, ModelConverterUtil.convertToLocalModelConversationList(conversations))
        }
    }

    private fun onFetchMessageListByTypeResult(callback: ICommonResultArrayDataBooleanCallback?, errorCode: Int,
            data: Array<ByteArray>?, isFirstPage: Boolean) {
        // Unlike the List<*> based message forwarders, this one passes serialized records as
        // Array<ByteArray> along with the isFirstPage flag.
        callback?.onResult(errorCode, data, isFirstPage)
    }

    private fun onFetchMyCustomerStatResult(callback: ICommonCallback2?, errorCode: Int, value: Int) {
        callback?.onResult(errorCode, value)
    }

    private fun onFetchPersonalMergedRapidReplyListResult(callback: FetchManagerRapidReplyListCallback,
            errorCode: Int, errorMsg: String?, list: WwCustomer.MergedRapidReplyGroupList?) {
        callback.onResult(errorCode, errorMsg, list)
    }

    private fun onFetchPersonalSendableCustomerCountResult(callback: ICommonResultDataCallback?, errorCode: Int,
            data: ByteArray?) {
        // The count arrives as serialized bytes rather than an Int, unlike the mass send count
        // forwarders, which use ICommonThreeIntCallback.
        callback?.onResult(errorCode, data)
    }

    private fun onFetchQAListResult(callback: ICommonResultDataCallback?, errorCode: Int, data: ByteArray?) {
        callback?.onResult(errorCode, data)
    }

    @Throws(InvalidProtocolBufferNanoException::class)
    private fun onFetchResidentDailyBoardSettingResult(callback: Common_string_arrayB_Callback?, errorCode: Int,
            errorMsg: String?, data: ByteArray?) {
        // @Throws only adds the exception to the signature seen from Java. The body forwards
        // errorMsg and the raw bytes without parsing them.
        callback?.onResult(errorCode, errorMsg, data)
    }

    private fun onFetchRoomInfoResult(callback: IConversationListCallback?, errorCode: Int,
            conversations: Array<Conversation>?) {
        // The conversion and delivery both happen directly in this call, unlike the group list
        // forwarders that use launch.
        callback?.onResult(errorCode, ModelConverterUtil.convertToLocalModelConversationList(conversations))
    }

    private fun onFetchRoomSendStateListByMsgIdResult(callback: IFetchRoomSendStateListByMsgIdCallback?,
            errorCode: Int, list: List<*>?, isFirstPage: Boolean, lastSeq: Int) {
        // lastSeq is the fourth value, after isFirstPage, and the list is forwarded as received.
        callback?.onResult(errorCode, list, isFirstPage, lastSeq)
    }

    private fun onFetchSendStateListByMsgIdResult(callback: ICommonResultArrayDataTwoBooleanCallback?,
            errorCode: Int, data: Array<ByteArray>?, isEnd: Boolean, orderAccurately: Boolean) {
        // Here the second Boolean is orderAccurately, and there is no count. This callback type is
        // therefore distinct from the one used by the conv-type send state forwarders.
        callback?.onResult(errorCode, data, isEnd, orderAccurately)
    }

    private fun onFetchServiceGroupsDetailResult(callback: ICommonResultDataCallback?, errorCode: Int, data: ByteArray?) {
        callback?.onResult(errorCode, data)
    }

    /**
     * ids always precedes otherIds in the callback arguments, and neither array is altered.
     */
    private fun onFetchStaffListResult(callback: ICommonResult2DataLongCallback?, errorCode: Int, ids: LongArray?,
            otherIds: LongArray?) {
        callback?.onResult(errorCode, ids, otherIds)
    }

    private fun onFetchStaffStatDataListResult(callback: ICommonCallback?, errorCode: Int, first: Long, second: Long,
            data: ByteArray?) {
        // ICommonCallback is invoked through call, not onResult. The values arrive as errorCode,
        // first, second, data.
        callback?.call(errorCode, first, second, data)
    }

    private fun onFetchStatisticsDataResult(callback: ITwoByteArrayCallback?, errorCode: Int, errorMsg: String?,
            data: ByteArray?, extraData: ByteArray?) {
        // errorMsg comes before both byte arrays. data and extraData are independent, and either
        // may be null.
        callback?.onResult(errorCode, errorMsg, data, extraData)
    }

    private fun onFetchTemplateNotiMassSendableCustomerListResult(callback: IGetEnterpriseCustomerListAndSearachHintCallback?,
            errorCode: Int, ids: Array<LongArray>?, customers: Array<ByteArray>?, searchHint: ByteArray?) {
        callback?.onResult(errorCode, ids, customers, searchHint)
    }

    private fun onFetchTemplateNotiMassSendableGroupListResult(callback: IConversationListCallback?, errorCode: Int,
            conversations: Array<Conversation>?) {
        // Same launch pattern as onFetchMassSendableGroupListWithFilterResult: both conversion and
        // delivery happen inside the block.
        launch {
            callback?.onResult(errorCode, ModelConverterUtil.convertToLocalModelConversationList(conversations))
        }
    }

    private fun onFetchWelComeSettingResult(callback: ICommonCallback?, errorCode: Int, first: Long, second: Long,
            data: ByteArray?) {
        // Uses the same ICommonCallback argument order as onFetchStaffStatDataListResult.
        callback?.call(errorCode, first, second, data)
    }

    private fun onFetchWelcomeMessageResult(callback: IFetchWelcomeMessageCallback?, errorCode: Int, msg: String?) {
        // Only the message string is passed here. onFetchWelcomeMsgV2ListResult delivers
        // serialized records through a different callback type.
        callback?.onResult(errorCode, msg)
    }

    /**
     * text follows isFirstPage, matching the argument order of
     * ICommonResultArrayDataBooleanStringCallback.
     */
    private fun onFetchWelcomeMsgV2ListResult(callback: ICommonResultArrayDataBooleanStringCallback?,
            errorCode: Int, data: Array<ByteArray>?, isFirstPage: Boolean, text: String?) {
        callback?.onResult(errorCode, data, isFirstPage, text)
    }

    private fun onFilterTranferWXUnionidsToUserListResult(callback: IThreeUserArrayCallback?, errorCode: Int,
            firstUsers: Array<User>?, secondUsers: Array<User>?, thirdUsers: Array<User>?) {
        // Each array is converted on its own, and the callback receives them in the order
        // firstUsers, secondUsers, thirdUsers.
        callback?.onResult(errorCode, ModelConverterUtil.convertToLocalModelUserList(firstUsers),
                ModelConverterUtil.convertToLocalModelUserList(secondUsers),
                ModelConverterUtil.convertToLocalModelUserList(thirdUsers))
    }

    private fun onFullGetDismissUserDataResult(callback: GetDismissUserDataCallback, errorCode: Int, errorMsg: String?,
            rsp: CustomerCgi.GetDismissUserDataRsp?) {
        // The callback here is non-null and is still deferred through launch, unlike the other
        // forwarders that take a non-null callback and call it directly.
        launch {
            callback.onResult(errorCode, errorMsg, rsp)
        }
    }

    /**
     * rsp must be non-null to match FullGetServiceRoomCallback. This forwarder does no wrapping or
     * substitution.
     */
    private fun onFullGetServiceRoomResult(callback: FullGetServiceRoomCallback, errorCode: Int,
            errorMsg: String?, rsp: WwCrmRoom.GetServiceRoomByPageRsp) {
        callback.onResult(errorCode, errorMsg, rsp)
    }

    private fun onFullSearchOnJobCustmerRelationInfoResult(callback: ISearchOnJobCustmerRelationInfoRspCallback,
            errorCode: Int, errorMsg: String, rsp: WwCustomer.SearchOnJobCustmerRelationInfoRsp?) {
        // errorMsg is declared non-null to match ISearchOnJobCustmerRelationInfoRspCallback, and
        // rsp remains nullable.
        callback.onResult(errorCode, errorMsg, rsp)
    }

    private fun onGenerateTranferRoomQRCodeResult(callback: GenerateTranferRoomQRCodeCallback, errorCode: Int,
            errorMsg: String?, resp: CustomerCgi.SaveMiniAppPlugInfoRsp?) {
        // The callback is called directly, and errorMsg and resp pass through unchanged.
        callback.onResult(errorCode, errorMsg, resp)
    }

    /**
     * first and second are passed through unchanged after data, in that order.
     */
    private fun onGetBehaviorDataDetailResult(callback: IGetBehaviorDataDetailCallback?, errorCode: Int, data: ByteArray?,
            first: Int, second: Int) {
        callback?.onResult(errorCode, data, first, second)
    }

    private fun onGetBehaviorDataMainPageResult(callback: ICommonResult2DataCallback?, errorCode: Int, data: ByteArray?,
            extraData: ByteArray?) {
        // data and extraData go to ICommonResult2DataCallback in the order received, with no
        // errorMsg, unlike onFetchStatisticsDataResult.
        callback?.onResult(errorCode, data, extraData)
    }

    private fun onGetCRMAdBarResult(callback: GetCrmAdBarRspCallback?, errorCode: Int, errorMsg: String?,
            rsp: CustomerCgi.GetCrmAdBarRsp?) {
        // With no callback supplied, the CRM ad bar response is dropped and no error is raised.
        callback?.onResult(errorCode, errorMsg, rsp)
    }

    private fun onGetCacheGroupMessageListByTypeResult(callback: IGetMassSendListCallback?, errorCode: Int,
            list: List<*>?) {
        callback?.onResult(errorCode, list)
    }

    private fun onGetCacheMessageListByTypeResult(callback: ICommonResultArrayDataCallback?, errorCode: Int,
            data: Array<ByteArray>?) {
        // The cached message list and cached send state list forwarders share
        // ICommonResultArrayDataCallback and pass only errorCode and the records, with no paging
        // flag.
        callback?.onResult(errorCode, data)
    }

    private fun onGetCacheSendStateListByMsgIdResult(callback: ICommonResultArrayDataCallback?, errorCode: Int,
            data: Array<ByteArray>?) {
        callback?.onResult(errorCode, data)
    }

    private fun onGetCachedCustomerListByGroupResult(callback: IGetEnterpriseCustomerListPagerCallback?,
            errorCode: Int, ids: Array<LongArray>?, customers: Array<ByteArray>?, total: Int) {
        // Cached group customer lists report total but no offset, so they use
        // IGetEnterpriseCustomerListPagerCallback rather than the ...Callback2 pager used by
        // onFetchCustomerListResult.
        callback?.onResult(errorCode, ids, customers, total)
    }

    private fun onGetCorpCustomerTransferDetailDataResult(callback: GetCorpCustomerTransferDetailDataCallback,
            errorCode: Int, resp: CustomerCgi.GetCorpCustomerTransferDetailRsp?) {
        callback.onResult(errorCode, resp)
    }

    private fun onGetCorpCustomerTransferMainDataResult(callback: GetCorpCustomerTransferMainDataCallback,
            errorCode: Int, resp: CustomerCgi.GetCorpCustomerTransferRsp?) {
        // The callback is non-null and called directly, and resp is the only payload.
        callback.onResult(errorCode, resp)
    }

    private fun onGetCorpNewestCustomerInfoResult(callback: ICommonResultArrayDataCallback?, errorCode: Int,
            data: Array<ByteArray>?) {
        // This uses the same ICommonResultArrayDataCallback as the cached message forwarders, so
        // one implementation could receive both kinds of result.
        callback?.onResult(errorCode, data)
    }

    private fun onGetCrmPersonalActivateMsgResult(callback: IGetCrmPersonalActivateMsgCallback, errorCode: Int,
            errorMsg: String?, rsp: WwCustomer.GetCrmPersonalActivateMsgRsp?) {
        // The non-null callback is called directly with errorCode, errorMsg and rsp, in the order
        // received.
        callback.onResult(errorCode, errorMsg, rsp)
    }
}
