/*
 * Exposes customer-service operations by delegating each one to the SaasService given at
 * construction. Results come back in two ways: query methods return the service's value directly,
 * while the rest give the service a lambda that re-dispatches to a caller-supplied callback,
 * either one of the nested interfaces or a shared type from the callback package. Nothing is
 * cached and no call depends on an earlier one, so methods may be called in any order once a
 * service is set. Only GetMassSendableGroupList reshapes data, mapping each conversation through
 * ConversationConverter before delivery.
 */
package com.tencent.weworklocal.foundation.logic

import com.tencent.wework.foundation.model.pb.CustomerCgi
import com.tencent.wework.foundation.model.pb.WwCustomer
import com.tencent.weworklocal.foundation.callback.ICommonPbDataCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultArrayDataCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback
import com.tencent.weworklocal.foundation.callback.IConversationListCallback
import com.tencent.weworklocal.foundation.callback.IGetEnterpriseCustomerListAndSearachHintCallback
import com.tencent.weworklocal.foundation.callback.IGetEnterpriseCustomerListPagerCallback2
import com.tencent.weworklocal.foundation.callback.IGetMassSendListCallback
import com.tencent.weworklocal.foundation.callback.IGetMassSendStateCallback
import com.tencent.weworklocal.foundation.callback.ITwoLongArrCallback
import com.tencent.weworklocal.foundation.common.NativeHandleHolder
import com.tencent.weworklocal.foundation.generateCallback.Common_string_arrayB_Callback
import org.jdeferred.Promise

/**
 * Thin facade over SaasService. Every method resolves the service first, then forwards its
 * arguments unchanged and passes results back in the order the service supplies them.
 */
class CustomerServiceToolService : NativeHandleHolder {

	/**
	 * Assigned only in the constructor and never reset, so a null given there stays null for the
	 * object's lifetime.
	 */
	private var saasService: SaasService? = null

	/**
	 * The values are declared as IGNORE then BLOCK, so their ordinals are 0 and 1, and reordering
	 * them changes both ordinal and compareTo results.
	 */
	enum class ExportMode {
		IGNORE,
		BLOCK,
	}

	/**
	 * Carries one ServiceGroupData that may be null, so implementers must null-check it whatever
	 * errorCode is.
	 */
	interface IServiceGroupDataCallback {

		/**
		 * The empty default body means an implementer may leave onResult out, and the result is
		 * then silently dropped.
		 */
		fun onResult(errorCode: Int, serviceGroupData: WwCustomer.ServiceGroupData?) {

		}
	}

	/**
	 * The list is non-nullable, so implementers may iterate it without a null check; the async
	 * group methods below pass the service's list straight into it.
	 */
	interface IServiceGroupDataListCallback {

		fun onResult(errorCode: Int, serviceGroupDataList: List<WwCustomer.ServiceGroupData>)
	}

	interface IMuteMassSendNotifyCallback {

		/**
		 * The empty default body lets implementers skip this method; a result delivered to such an
		 * implementer is ignored.
		 */
		fun onResult(errorCode: Int, mass_send_msgid: Long) {

		}
	}

	/**
	 * The message and response are non-null, so the lambda in GetGroupSendMaterialSwitchState
	 * passes them through without checks and implementers can read rsp directly.
	 */
	interface GetGroupSendMaterialSwitchRspCallback {

		/**
		 * The first parameter is named err rather than errorCode, but it receives the service's
		 * error code unchanged.
		 */
		fun onResult(err: Int, errMsg: String, rsp: CustomerCgi.GetGroupSendMaterialSwitchRsp)
	}

	/**
	 * info is nullable, so a delivered result must be checked before use.
	 */
	interface GruopMaterialSwitchInfoCallback {

		/**
		 * The empty default body lets implementers skip this method; a result delivered to such an
		 * implementer is ignored.
		 */
		fun onResult(errorCode: Int, info: GruopMaterialSwitchInfo?) {

		}
	}

	/**
	 * This and the next two callbacks carry no error message, only the code and the response, so
	 * failures can be told apart by errorCode alone.
	 */
	interface GetPersonalCustomerTransferDetailDataCallback {
		fun onResult(errorCode: Int, resp: CustomerCgi.GetPersonalCustomerTransferInfoRsp)
	}

	interface GetPersonalTransferQrCodeListCallback {
		fun onResult(errorCode: Int, resp: CustomerCgi.GetTransferQrcodeListRsp)
	}

	interface GetQrcodeRoomListCallback {
		fun onResult(errorCode: Int, resp: CustomerCgi.GetQrcodeRoomListRsp)
	}

	interface GetCustomerTransferTaskCallback {
		fun onResult(errorCode: Int, err_msg: String, resp: CustomerCgi.GetCustomerTransferTaskRsp)
	}

	interface GetCustmerRelationInfoCallback {
		fun onResult(errorCode: Int, errorMsg: String, rsp: CustomerCgi.GetCustmerRelationInfoRsp)
	}

	interface GetDismissUserDataCallback {
		fun onResult(errorCode: Int, errorMsg: String, rsp: CustomerCgi.GetDismissUserDataRsp)
	}

	interface GetNewestSucceedDataCallback {
		fun onResult(errorCode: Int, errorMsg: String, rsp: CustomerCgi.GetNewestSucceedDataRsp)
	}

	interface GetSucceedRecordInfoCallback {
		fun onResult(errorCode: Int, errorMsg: String, rsp: CustomerCgi.GetSucceedRecordInfoRsp)
	}

	/**
	 * The response type is GetAllTaskidRsp, not a type named after this callback;
	 * GetLZJCAllTaskInfoReq forwards it as received.
	 */
	interface GetLZJCAllTaskInfoReqCallback {
		fun onResult(errorCode: Int, errorMsg: String, rsp: CustomerCgi.GetAllTaskidRsp)
	}

	/**
	 * SendLZJCMaxTriggerTimeRsp is neither qualified nor imported, so it resolves from this
	 * package rather than from CustomerCgi or WwCustomer.
	 */
	interface SendLZJCMaxTriggerTimeRspCallback {
		fun onResult(errorCode: Int, errorMsg: String, rsp: SendLZJCMaxTriggerTimeRsp)
	}

	/**
	 * This and IGetTemplateNotiSendList take WwCustomer responses, while most callbacks here take
	 * CustomerCgi ones, so the response type must match the interface that is chosen.
	 */
	interface IGetNotificationLimit {
		fun onResult(errorCode: Int, errorMsg: String, rsp: WwCustomer.GetNotificationLimitRsp)
	}

	interface IGetTemplateNotiSendList {
		fun onResult(errorCode: Int, errorMsg: String, rsp: WwCustomer.GetNotificationListRsp)
	}

	/**
	 * The four KF rapid-reply callbacks share one signature, yet Kotlin interfaces are nominal: an
	 * object implementing one of them cannot be passed to a method that expects another.
	 */
	interface KFGetManagerRapidReplyListCallback {
		fun onResult(errorCode: Int, errorMsg: String, resp: WwCustomer.MergedRapidReplyGroupList)
	}

	interface KFFetchManagerRapidReplyListCallback {
		fun onResult(errorCode: Int, errorMsg: String, resp: WwCustomer.MergedRapidReplyGroupList)
	}

	interface KFGetPersonalMergedRapidReplyListCallback {
		fun onResult(errorCode: Int, errorMsg: String, resp: WwCustomer.MergedRapidReplyGroupList)
	}

	interface KFFetchPersonalMergedRapidReplyListCallback {
		fun onResult(errorCode: Int, errorMsg: String, resp: WwCustomer.MergedRapidReplyGroupList)
	}

	interface GetRealNameStatusCallback {
		fun onResult(errorCode: Int, errorMsg: String, rsp: WwCustomer.GetRealNameStatusRsp)
	}

	/**
	 * Each performance callback pairs with exactly one Get method below and carries that method's
	 * CustomerCgi response type.
	 */
	interface IGetPerformancePersonalDataRspCallback {
		fun onResult(errorCode: Int, errorMsg: String, rsp: CustomerCgi.GetPerformancePersonalDataRsp)
	}

	interface IGetSelectedPerformanceRuleCallback {
		fun onResult(errorCode: Int, errorMsg: String, rsp: CustomerCgi.GetSelectedPerformanceRuleRsp)
	}

	interface IGetPerformanceDataDelayRspCallback {
		fun onResult(errorCode: Int, errorMsg: String, rsp: CustomerCgi.PerformanceDataDelayRsp)
	}

	interface IGetPerformanceAuthFailRspCallback {
		fun onResult(errorCode: Int, errorMsg: String, rsp: CustomerCgi.GetPerformanceAuthFailRsp)
	}

	/**
	 * Both GetManagerRapidReplyList and GetPersonalMergedRapidReplyList take this type, so one
	 * implementation can serve either call.
	 */
	interface FetchManagerRapidReplyListCallback {
		fun onResult(errorCode: Int, errorMsg: String, list: WwCustomer.MergedRapidReplyGroupList)
	}

	interface IGetPerformanceDataMainPageRspCallback {
		fun onResult(errorCode: Int, errorMsg: String, rsp: CustomerCgi.GetPerformanceDataMainPageRsp)
	}

	interface IGetPerformanceDetailRspCallback {
		fun onResult(errorCode: Int, errorMsg: String, rsp: CustomerCgi.GetPerformanceDetailRsp)
	}

	interface IGetCrmPersonalActivateMsgCallback {
		fun onResult(errorCode: Int, errorMsg: String, rsp: WwCustomer.GetCrmPersonalActivateMsgRsp)
	}

	/**
	 * Null is accepted and the object is still built. The failure is deferred to the first method
	 * call, which throws from getSaasService.
	 */
	constructor(saasService: SaasService?) {
		this.saasService = saasService
	}

	/**
	 * error() throws IllegalStateException. Every public method calls this first, so with a null
	 * service each call throws in the caller's frame before any callback can run.
	 */
	private fun getSaasService(): SaasService {
		return this.saasService ?: error("SaasService is not initialized.")
	}

	/**
	 * With a null callback the service is still queried and its result is discarded. This holds
	 * for every method below that takes a nullable callback and uses ?.
	 */
	fun GetCorpNewestCustomerInfo(callback: ICommonResultArrayDataCallback?) {
		// The result array reaches the callback as the same reference the service passes to the
		// lambda, after errorCode.
		this.getSaasService().GetCorpNewestCustomerInfo { errorCode, resultArray ->
			callback?.onResult(errorCode, resultArray)
		}
	}

	/**
	 * Raw bytes are forwarded without parsing, and a null from the service reaches the caller as
	 * null.
	 */
	fun GetCorpRightBannerList(): ByteArray? {
		return this.getSaasService().GetCorpRightBannerList()
	}

	/**
	 * req may be null and reaches the service as null. The callback is non-null, so every result
	 * the service reports is delivered.
	 */
	fun GetCrmPersonalActivateMsg(req: WwCustomer.GetCrmPersonalActivateMsgReq?, callback: IGetCrmPersonalActivateMsgCallback) {
		this.getSaasService().GetCrmPersonalActivateMsg(req) { errorCode, errorMsg, rsp ->
			callback.onResult(errorCode, errorMsg, rsp)
		}
	}

	fun GetCustmerRelationInfo(req: CustomerCgi.GetCustmerRelationInfoReq?, callback: GetCustmerRelationInfoCallback) {
		this.getSaasService().GetCustmerRelationInfo(req) { errorCode, errorMsg, rsp ->
			callback.onResult(errorCode, errorMsg, rsp)
		}
	}

	/**
	 * Two arrays arrive, aids then dids, and keep that order; their lengths are not compared here,
	 * so any pairing of entries is up to the caller.
	 */
	fun GetCustomerServerList(callback: ITwoLongArrCallback?) {
		this.getSaasService().GetCustomerServerList { aids, dids ->
			callback?.onResult(aids, dids)
		}
	}

	fun GetCustomerTransferTask(req: CustomerCgi.GetCustomerTransferTaskReq?, callback: GetCustomerTransferTaskCallback) {
		this.getSaasService().GetCustomerTransferTask(req) { errorCode, err_msg, resp ->
			callback.onResult(errorCode, err_msg, resp)
		}
	}

	fun GetDismissUserData(req: CustomerCgi.GetDismissUserDataReq?, callback: GetDismissUserDataCallback) {
		this.getSaasService().GetDismissUserData(req) { errorCode, errorMsg, rsp ->
			callback.onResult(errorCode, errorMsg, rsp)
		}
	}

	/**
	 * vids may be null or empty and is forwarded as is; the callback receives the code, the
	 * message and the payload in that order.
	 */
	fun GetDismissUserParty(vids: LongArray?, callback: ICommonPbDataCallback?) {
		this.getSaasService().GetDismissUserParty(vids) { errorCode, errorMsg, resultArray ->
			callback?.onResult(errorCode, errorMsg, resultArray)
		}
	}

	/**
	 * tagFilterScene is not validated: any Int reaches the service, and its byte result, null
	 * included, is returned without parsing.
	 */
	fun GetFilterLabelIdsByScene(tagFilterScene: Int): ByteArray? {
		return this.getSaasService().GetFilterLabelIdsByScene(tagFilterScene)
	}

	fun GetForeignerWorkBannerList(): ByteArray? {
		return this.getSaasService().GetForeignerWorkBannerList()
	}

	/**
	 * GetGroupMassSendList and GetMassSendList share IGetMassSendListCallback, so a single
	 * callback object cannot tell which list it received unless the caller uses a separate
	 * instance per call.
	 */
	fun GetGroupMassSendList(type: Int, callback: IGetMassSendListCallback?) {
		this.getSaasService().GetGroupMassSendList(type) { errorCode, list ->
			callback?.onResult(errorCode, list)
		}
	}

	fun GetGroupSendMaterialSwitchState(callback: GetGroupSendMaterialSwitchRspCallback?) {
		this.getSaasService().GetGroupSendMaterialSwitchState { errorCode, errorMsg, rsp ->
			callback?.onResult(errorCode, errorMsg, rsp)
		}
	}

	/**
	 * The KF banner getters return raw bytes like the other banner methods, and parsing is left to
	 * the caller.
	 */
	fun GetKFCorpRightBannerList(): ByteArray? {
		return this.getSaasService().GetKFCorpRightBannerList()
	}

	fun GetKFMergedPersonalRightBannerList(): ByteArray? {
		return this.getSaasService().GetKFMergedPersonalRightBannerList()
	}

	fun GetLZJCAllTaskInfoReq(req: CustomerCgi.GetAllTaskidReq?, callback: GetLZJCAllTaskInfoReqCallback) {
		this.getSaasService().GetLZJCAllTaskInfoReq(req) { errorCode, errorMsg, rsp ->
			callback.onResult(errorCode, errorMsg, rsp)
		}
	}

	/**
	 * This is synchronous, and the service's stored request, possibly null, is returned exactly as
	 * the service gives it.
	 */
	fun GetLastSendTransferNamecardReq(): CustomerCgi.SendTransferNamecardReq? {
		return this.getSaasService().GetLastSendTransferNamecardReq()
	}

	/**
	 * V2 returns OperateCustomerTransferTaskReq rather than the SendTransferNamecardReq of the V1
	 * call, so the two are not interchangeable.
	 */
	fun GetLastSendTransferNamecardReqV2(): CustomerCgi.OperateCustomerTransferTaskReq? {
		return this.getSaasService().GetLastSendTransferNamecardReqV2()
	}

	/**
	 * This shares FetchManagerRapidReplyListCallback with GetPersonalMergedRapidReplyList, while
	 * the KF variants each have their own interface with the same signature.
	 */
	fun GetManagerRapidReplyList(callback: FetchManagerRapidReplyListCallback) {
		this.getSaasService().GetManagerRapidReplyList { errorCode, errorMsg, list ->
			callback.onResult(errorCode, errorMsg, list)
		}
	}

	/**
	 * type is forwarded unchanged; the callback type is the same one GetGroupMassSendList uses.
	 */
	fun GetMassSendList(type: Int, callback: IGetMassSendListCallback?) {
		this.getSaasService().GetMassSendList(type) { errorCode, list ->
			callback?.onResult(errorCode, list)
		}
	}

	/**
	 * msgId is passed through as a Long, with no check for zero or negative values.
	 */
	fun GetMassSendState(msgId: Long, callback: IGetMassSendStateCallback?) {
		this.getSaasService().GetMassSendState(msgId) { errorCode, resultArray ->
			callback?.onResult(errorCode, resultArray)
		}
	}

	/**
	 * Each element of the service's array is cast to ConversationData, and any other element type
	 * throws ClassCastException inside the service's callback.
	 */
	fun GetMassSendableGroupList(callback: IConversationListCallback?) {
		this.getSaasService().GetMassSendableGroupList { errorCode, resultArray ->
			val chatConversationList = resultArray.map { ConversationConverter.toFoundation(it as ConversationData) }
			// The converted list is built even when callback is null, because the mapping on the
			// line above runs first.
			callback?.onResult(errorCode, chatConversationList)
		}
	}

	/**
	 * type is a Boolean here, not an Int as in the other type-taking methods, and it is forwarded
	 * unchanged.
	 */
	fun GetMergedPersonalRightBannerList(type: Boolean): ByteArray? {
		return this.getSaasService().GetMergedPersonalRightBannerList(type)
	}

	fun GetMessageState(msgId: Long, callback: ICommonResultDataCallback?) {
		this.getSaasService().GetMessageState(msgId) { errorCode, resultData ->
			callback?.onResult(errorCode, resultData)
		}
	}

	/**
	 * This is synchronous and returns whatever the service holds. A null result is passed through,
	 * so callers must handle it.
	 */
	fun GetMyAdminServiceGroups(): List<WwCustomer.ServiceGroupData>? {
		return this.getSaasService().GetMyAdminServiceGroups()
	}

	/**
	 * Unlike GetMyAdminServiceGroups, this reports through a callback, so the list arrives later
	 * rather than as a return value, and a null callback still triggers the query.
	 */
	fun GetMyAdminServiceRootGroupsAsync(callback: IServiceGroupDataListCallback?) {
		this.getSaasService().GetMyAdminServiceRootGroupsAsync { errorCode, serviceGroupDataList ->
			callback?.onResult(errorCode, serviceGroupDataList)
		}
	}

	/**
	 * Four values are forwarded in order: errorCode, ids, customer list data and search-hint data.
	 * The same callback type serves GetTemplateNotiMassSendableCustomerList.
	 */
	fun GetMyCustomerList(callback: IGetEnterpriseCustomerListAndSearachHintCallback?) {
		this.getSaasService().GetMyCustomerList { errorCode, ids, customerListData, customerSearachHintData ->
			callback?.onResult(errorCode, ids, customerListData, customerSearachHintData)
		}
	}

	fun GetMyOwnerServiceGroupsAsync(callback: IServiceGroupDataListCallback?) {
		this.getSaasService().GetMyOwnerServiceGroupsAsync { errorCode, serviceGroupDataList ->
			callback?.onResult(errorCode, serviceGroupDataList)
		}
	}

	fun GetNewestSucceedData(req: CustomerCgi.GetNewestSucceedDataReq?, callback: GetNewestSucceedDataCallback) {
		this.getSaasService().GetNewestSucceedData(req) { errorCode, errorMsg, rsp ->
			callback.onResult(errorCode, errorMsg, rsp)
		}
	}

	fun GetNotificationLimit(req: WwCustomer.GetNotificationLimitReq?, callback: IGetNotificationLimit) {
		this.getSaasService().GetNotificationLimit(req) { errorCode, errorMsg, rsp ->
			callback.onResult(errorCode, errorMsg, rsp)
		}
	}

	/**
	 * Five values pass through in the service's order; the two list arguments ls and ls2 sit
	 * second and fourth and must not be swapped.
	 */
	fun GetOnJobCrmRecord2(req: WwCustomer.GetOnJobCrmRecordReq?, callback: IGetEnterpriseCustomerListPagerCallback2?) {
		this.getSaasService().GetOnJobCrmRecord2(req) { errorCode, ls, customerListStoreData, ls2, customerListSearachHintData ->
			callback?.onResult(errorCode, ls, customerListStoreData, ls2, customerListSearachHintData)
		}
	}

	fun GetPerformanceAuthFail(req: CustomerCgi.GetPerformanceAuthFailReq?, callback: IGetPerformanceAuthFailRspCallback) {
		this.getSaasService().GetPerformanceAuthFail(req) { errorCode, errorMsg, rsp ->
			callback.onResult(errorCode, errorMsg, rsp)
		}
	}

	/**
	 * This takes no request; the service decides what to fetch, and the callback gets its code,
	 * message and response.
	 */
	fun GetPerformanceDataDelay(callback: IGetPerformanceDataDelayRspCallback) {
		this.getSaasService().GetPerformanceDataDelay { errorCode, errorMsg, rsp ->
			callback.onResult(errorCode, errorMsg, rsp)
		}
	}

	/**
	 * isMakeCache and isMine follow req in that order; swapping the two Booleans still compiles
	 * but changes the request.
	 */
	fun GetPerformanceDataMainPage(req: CustomerCgi.GetPerformanceDataMainPageReq?, isMakeCache: Boolean, isMine: Boolean, callback: IGetPerformanceDataMainPageRspCallback) {
		this.getSaasService().GetPerformanceDataMainPage(req, isMakeCache, isMine) { errorCode, errorMsg, rsp ->
			callback.onResult(errorCode, errorMsg, rsp)
		}
	}

	/**
	 * isMakeCache is forwarded as given; this wrapper adds no caching of its own.
	 */
	fun GetPerformanceDetail(req: CustomerCgi.GetPerformanceDetailReq?, isMakeCache: Boolean, callback: IGetPerformanceDetailRspCallback) {
		this.getSaasService().GetPerformanceDetail(req, isMakeCache) { errorCode, errorMsg, rsp ->
			callback.onResult(errorCode, errorMsg, rsp)
		}
	}

	fun GetPerformancePersonalData(req: CustomerCgi.GetPerformancePersonalDataReq?, callback: IGetPerformancePersonalDataRspCallback) {
		this.getSaasService().GetPerformancePersonalData(req) { errorCode, errorMsg, rsp ->
			callback.onResult(errorCode, errorMsg, rsp)
		}
	}

	/**
	 * The Promise itself may be null, so callers must check it before attaching done or fail
	 * handlers.
	 */
	fun GetPersonalAttachPanelApplicationList(): Promise<WwCustomer.AttachmentItemList, Void, Void>? {
		return this.getSaasService().GetPersonalAttachPanelApplicationList()
	}

	/**
	 * Only errorCode and the response are reported, with no message.
	 */
	fun GetPersonalCustomerTransferDetailData(callback: GetPersonalCustomerTransferDetailDataCallback) {
		this.getSaasService().GetPersonalCustomerTransferDetailData { errorCode, rsp ->
			callback.onResult(errorCode, rsp)
		}
	}

	/**
	 * needSort is forwarded as given, and no sorting happens in this wrapper.
	 */
	fun GetPersonalMergedRapidReplyList(needSort: Boolean, callback: FetchManagerRapidReplyListCallback) {
		this.getSaasService().GetPersonalMergedRapidReplyList(needSort) { errorCode, errorMsg, list ->
			callback.onResult(errorCode, errorMsg, list)
		}
	}

	/**
	 * start is forwarded unchanged and is not range-checked here.
	 */
	fun GetPersonalTransferQrCodeList(start: Int, callback: GetPersonalTransferQrCodeListCallback) {
		this.getSaasService().GetPersonalTransferQrCodeList(start) { errorCode, rsp ->
			callback.onResult(errorCode, rsp)
		}
	}

	/**
	 * plugid may be null and is forwarded as null.
	 */
	fun GetQrcodeRoomList(plugid: String?, callback: GetQrcodeRoomListCallback) {
		this.getSaasService().GetQrcodeRoomList(plugid) { errorCode, rsp ->
			callback.onResult(errorCode, rsp)
		}
	}

	fun GetRealNameStatus(callback: GetRealNameStatusCallback) {
		this.getSaasService().GetRealNameStatus { errorCode, errorMsg, rsp ->
			callback.onResult(errorCode, errorMsg, rsp)
		}
	}

	/**
	 * req may be null and is forwarded as null; the selected rule arrives in rsp.
	 */
	fun GetSelectedPerformanceRule(req: CustomerCgi.GetSelectedPerformanceRuleReq?, callback: IGetSelectedPerformanceRuleCallback) {
		this.getSaasService().GetSelectedPerformanceRule(req) { errorCode, errorMsg, rsp ->
			callback.onResult(errorCode, errorMsg, rsp)
		}
	}

	/**
	 * The return type is a non-null Long, so the caller gets a number with no null case to handle.
	 */
	fun GetSelfOpWelcomeMsgGroupId(): Long {
		return this.getSaasService().GetSelfOpWelcomeMsgGroupId()
	}

	/**
	 * parentId is forwarded unchanged; no check that it names an existing group happens here.
	 */
	fun GetServiceGroupListByParentId(parentId: Long, callback: IServiceGroupDataListCallback?) {
		this.getSaasService().GetServiceGroupListByParentId(parentId) { errorCode, serviceGroupDataList ->
			callback?.onResult(errorCode, serviceGroupDataList)
		}
	}

	/**
	 * This is synchronous and nullable, so callers must handle a null KFMemInfo.
	 */
	fun GetStatisticsRangeInfo(): WwCustomer.KFMemInfo? {
		return this.getSaasService().GetStatisticsRangeInfo()
	}

	/**
	 * The three GetStatisticsTopRank* methods share Common_string_arrayB_Callback, so the response
	 * arrives as raw bytes that the caller must parse per request type.
	 */
	fun GetStatisticsTopRank(req: WwCustomer.GetStatisticsTopRankReq?, callback: Common_string_arrayB_Callback) {
		this.getSaasService().GetStatisticsTopRank(req) { errorCode, errorMsg, rsp ->
			callback.onResult(errorCode, errorMsg, rsp)
		}
	}

	fun GetStatisticsTopRankQrCode(req: WwCustomer.GetStatisticsTopRankQrCodeReq?, callback: Common_string_arrayB_Callback) {
		this.getSaasService().GetStatisticsTopRankQrCode(req) { errorCode, errorMsg, rsp ->
			callback.onResult(errorCode, errorMsg, rsp)
		}
	}

	fun GetStatisticsTopRankSwitch(req: WwCustomer.GetStatisticsTopRankSwitchReq?, callback: Common_string_arrayB_Callback) {
		this.getSaasService().GetStatisticsTopRankSwitch(req) { errorCode, errorMsg, rsp ->
			callback.onResult(errorCode, errorMsg, rsp)
		}
	}

	/**
	 * The student banner getters follow the same pattern: synchronous, raw bytes, and null passed
	 * through.
	 */
	fun GetStudentCorpRightBannerList(): ByteArray? {
		return this.getSaasService().GetStudentCorpRightBannerList()
	}

	fun GetStudentMergedPersonalRightBannerList(): ByteArray? {
		return this.getSaasService().GetStudentMergedPersonalRightBannerList()
	}

	fun GetSucceedRecordInfo(req: CustomerCgi.GetSucceedRecordInfoReq?, callback: GetSucceedRecordInfoCallback) {
		this.getSaasService().GetSucceedRecordInfo(req) { errorCode, errorMsg, rsp ->
			callback.onResult(errorCode, errorMsg, rsp)
		}
	}

	fun GetTemplateNotiMassSendableCustomerList(callback: IGetEnterpriseCustomerListAndSearachHintCallback?) {
		this.getSaasService().GetTemplateNotiMassSendableCustomerList { errorCode, ids, customerListData, customerSearachHintData ->
			callback?.onResult(errorCode, ids, customerListData, customerSearachHintData)
		}
	}

	fun GetTemplateNotiSendList(req: WwCustomer.GetNotificationListReq?, callback: IGetTemplateNotiSendList) {
		this.getSaasService().GetTemplateNotiSendList(req) { errorCode, errorMsg, rsp ->
			callback.onResult(errorCode, errorMsg, rsp)
		}
	}

	/**
	 * welComeType is passed as given, and the response may be null.
	 */
	fun GetWelComeSetting(welComeType: Int): WwCustomer.GetWelComeSettingResp? {
		return this.getSaasService().GetWelComeSetting(welComeType)
	}

	fun GetWelcomeMessage(): String? {
		return this.getSaasService().GetWelcomeMessage()
	}

	/**
	 * contentType is not interpreted here; it is forwarded, and the result array reaches the
	 * callback as delivered.
	 */
	fun GetWelcomeMsgV2List(contentType: Int, callback: ICommonResultArrayDataCallback?) {
		this.getSaasService().GetWelcomeMsgV2List(contentType) { errorCode, resultArray ->
			callback?.onResult(errorCode, resultArray)
		}
	}

	/**
	 * corp_create_time is an Int passed straight through, and no unit conversion happens here.
	 */
	fun IsCustomerNewRegisterCorp(corp_create_time: Int): Boolean {
		return this.getSaasService().IsCustomerNewRegisterCorp(corp_create_time)
	}

	/**
	 * This and the following Is* queries are synchronous and return the service's Boolean as is.
	 * Nothing is cached, so repeated calls query the service each time.
	 */
	fun IsCustomerSendInvidted(customerId: Long): Boolean {
		return this.getSaasService().IsCustomerSendInvidted(customerId)
	}

	fun IsCustomerServiceEnabled(): Boolean {
		return this.getSaasService().IsCustomerServiceEnabled()
	}

	fun IsMassSendEnabled(): Boolean {
		return this.getSaasService().IsMassSendEnabled()
	}

	fun IsRuleGroupCharger(): Boolean {
		return this.getSaasService().IsRuleGroupCharger()
	}

	/**
	 * force_init is forwarded, and this wrapper performs no initialization of its own.
	 */
	fun KFFetchManagerRapidReplyList(force_init: Boolean, callback: KFFetchManagerRapidReplyListCallback) {
		this.getSaasService().KFFetchManagerRapidReplyList(force_init) { errorCode, errorMsg, resp ->
			callback.onResult(errorCode, errorMsg, resp)
		}
	}

	/**
	 * The three Booleans go in the order need_sort, ignore_fetch_limit, force_init. All share one
	 * type, so a call with them in the wrong order still compiles.
	 */
	fun KFFetchPersonalMergedRapidReplyList(need_sort: Boolean, ignore_fetch_limit: Boolean, force_init: Boolean, callback: KFFetchPersonalMergedRapidReplyListCallback) {
		this.getSaasService().KFFetchPersonalMergedRapidReplyList(need_sort, ignore_fetch_limit, force_init) { errorCode, errorMsg, resp ->
			callback.onResult(errorCode, errorMsg, resp)
		}
	}

	fun KFGetManagerRapidReplyList(callback: KFGetManagerRapidReplyListCallback) {
		this.getSaasService().KFGetManagerRapidReplyList { errorCode, errorMsg, resp ->
			callback.onResult(errorCode, errorMsg, resp)
		}
	}

	fun KFGetPersonalMergedRapidReplyList(need_sort: Boolean, callback: KFGetPersonalMergedRapidReplyListCallback) {
		this.getSaasService().KFGetPersonalMergedRapidReplyList(need_sort) { errorCode, errorMsg, resp ->
			callback.onResult(errorCode, errorMsg, resp)
		}
	}

}
