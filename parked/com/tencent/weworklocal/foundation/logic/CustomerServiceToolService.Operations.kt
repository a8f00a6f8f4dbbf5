/*
 * Forwards customer-service tool requests (service groups, rapid replies, group sends, customer
 * transfers, right-side banners, performance rules and VIP welcome entries) to the object returned
 * by getSaasService, and passes each service result on to a caller-facing listener. Most methods
 * fetch the service, forward their arguments unchanged and relay the service callback. A listener
 * parameter declared nullable is invoked with ?., so a null listener drops the result, while
 * non-null listener parameters must always be supplied. OperateServiceGroup and
 * OperCustomerSucceedNew first convert vids through VidConverter and send the request only from
 * inside the conversion callback, after writing the converted values into the caller's request
 * object. The Promise-returning methods hand back the service's promise as it is, and the class
 * declares no fields of its own.
 */
package com.tencent.weworklocal.foundation.logic

import android.annotation.SuppressLint
import com.tencent.wework.foundation.callback.CgiError
import com.tencent.wework.foundation.model.pb.CustomerCgi
import com.tencent.wework.foundation.model.pb.WwCustomer
import com.tencent.weworklocal.foundation.callback.ICommonPbDataCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultDataISBsCallback
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback
import com.tencent.weworklocal.foundation.callback.IGetEnterpriseCustomerListCallback
import com.tencent.weworklocal.foundation.callback.IGetEnterpriseCustomerListPagerCallback
import com.tencent.weworklocal.foundation.callback.ITwoLongArrCallback
import com.tencent.weworklocal.foundation.common.NativeHandleHolder
import com.tencent.weworklocal.foundation.generateCallback.Common_string_arrayB_Callback
import com.tencent.weworklocal.foundation.utils.VidConverter

import org.jdeferred.Promise

@SuppressLint("WeworkMethodName")
class CustomerServiceToolService: NativeHandleHolder() {
  /**
   * Listener for OperateServiceGroup. serviceGroupData is the group returned by the service, which
   * is a separate value from the groupData the caller passed in.
   */
  interface IServiceGroupDataCallback {
    fun onResult(errorCode: Int, errorMsg: String, serviceGroupData: WwCustomer.ServiceGroupData)
  }

  /**
   * Sends the group operation only after the owner vids have been converted, so callback fires
   * only after both the conversion and the request have completed.
   */
  fun OperateServiceGroup(optType: Int, groupData: WwCustomer.ServiceGroupData?,
                          parentId: Long, isExperience: Boolean, scene: Int, callback: IServiceGroupDataCallback?) {
    // The service call sits inside the conversion callback. Moving it out would send the request
    // with unconverted owner vids.
    VidConverter.convertVidsToSaas(groupData?.ownerData?.vids) {
      // Vids missing from vidMap are kept unchanged, and order and length are preserved: vids [1,
      // 2] with vidMap {1→101} become [101, 2]. The caller's groupData is modified in place, so
      // afterwards it holds the converted vids.
      vidMap ->

      // owner vids are replaced by their saas vids before the request
      groupData?.ownerData?.let { ownerData ->
        ownerData.vids = ownerData.vids?.map { vid -> vidMap[vid] ?: vid }?.toLongArray()
      }

      // Looked up inside the conversion callback, so the service is fetched when the request is
      // actually sent.
      val service = getSaasService()
      // The same groupData whose owner vids were just rewritten is sent. Every outcome, success or
      // error, reaches the callback through this one lambda, and the result is dropped when
      // callback is null.
      service.OperateServiceGroup(optType, groupData, parentId, isExperience, scene) {
        errorCode, errorMsg, serviceGroupData ->
        callback?.onResult(errorCode, errorMsg, serviceGroupData)
      }
    }
  }

  /**
   * No result is reported back to the caller.
   */
  fun RefreshServiceGroupMetaList(forceType: Int) {
    // Fire-and-forget: forceType is forwarded unchanged and nothing is awaited.
    getSaasService().RefreshServiceGroupMetaList(forceType)
  }

  /**
   * req is passed through as already serialized bytes. The result arrives as customer ids, page
   * info and a count.
   */
  fun SearchCustomer(req: ByteArray?, callback: IGetEnterpriseCustomerListPagerCallback?) {
    // getSaasService is called on every invocation and the result is not stored, so each request
    // uses whatever service getSaasService returns at that moment.
    val service = getSaasService()
    service.SearchCustomer(req) {
      errorCode, customerIds, pageInfo, count ->
      callback?.onResult(errorCode, customerIds, pageInfo, count)
    }
  }

  /**
   * Unlike SearchCustomer, the result carries customer ids and page info but no count. A null key
   * or hint is forwarded as null.
   */
  fun SearchCustomerList(follower: Long, key: String?, hint: ByteArray?, callback: IGetEnterpriseCustomerListCallback?) {
    val service = getSaasService()
    service.SearchCustomerList(follower, key, hint) {
      errorCode, customerIds, pageInfo ->
      callback?.onResult(errorCode, customerIds, pageInfo)
    }
  }

  /**
   * Also used as the listener type of KFOpRapidReplyItem, so both entry points receive the same
   * response type.
   */
  interface OpRapidReplyItemCallback {
    fun onResult(errorCode: Int, errorMsg: String, rsp: WwCustomer.OpRapidReplyItemRsp)
  }

  /**
   * callback is non-null, so the result is always delivered. A null req is forwarded to the
   * service as null.
   */
  fun OpRapidReplyItem(req: WwCustomer.OpRapidReplyItemReq?, callback: OpRapidReplyItemCallback) {
    val service = getSaasService()
    service.OpRapidReplyItem(req) {
      errorCode, errorMsg, rsp ->
      callback.onResult(errorCode, errorMsg, rsp)
    }
  }

  /**
   * Shared with KFOpRapidReplyGroup.
   */
  interface OpRapidReplyGroupCallback {
    fun onResult(errorCode: Int, errorMsg: String, rsp: WwCustomer.OpRapidReplyGroupRsp)
  }

  /**
   * Same relay pattern as OpRapidReplyItem, but it carries group-level request and response types.
   */
  fun OpRapidReplyGroup(req: WwCustomer.OpRapidReplyGroupReq?, callback: OpRapidReplyGroupCallback) {
    val service = getSaasService()
    service.OpRapidReplyGroup(req) {
      errorCode, errorMsg, rsp ->
      callback.onResult(errorCode, errorMsg, rsp)
    }
  }

  /**
   * The response parameter is named resp here, while the relaying lambda calls it rsp; only the
   * position matters.
   */
  interface QueryGroupSendNeedConfirmListRspCallback {
    fun onResult(errorCode: Int, errorMsg: String, resp: WwCustomer.QueryGroupSendNeedConfirmListRsp)
  }

  /**
   * callback is non-null and always invoked, including when errorCode reports a failure.
   */
  fun QueryGroupSendNeedConfirmList(req: WwCustomer.QueryGroupSendNeedConfirmListReq?, callback: QueryGroupSendNeedConfirmListRspCallback) {
    val service = getSaasService()
    service.QueryGroupSendNeedConfirmList(req) {
      errorCode, errorMsg, rsp ->
      callback.onResult(errorCode, errorMsg, rsp)
    }
  }

  /**
   * Shared with KFSetRapidReplyOrder.
   */
  interface SetRapidReplyOrderCallback {
    fun onResult(errorCode: Int, errorMsg: String, rsp: WwCustomer.SetRapidReplyOrderRsp)
  }

  /**
   * The ordering request is forwarded unchanged; it is the service that applies the order.
   */
  fun SetRapidReplyOrder(req: WwCustomer.SetRapidReplyOrderReq?, callback: SetRapidReplyOrderCallback) {
    val service = getSaasService()
    service.SetRapidReplyOrder(req) {
      errorCode, errorMsg, rsp ->
      callback.onResult(errorCode, errorMsg, rsp)
    }
  }

  /**
   * Shared with KFMoveRapidReplyItem.
   */
  interface MoveRapidReplyItemCallback {
    fun onResult(errorCode: Int, errorMsg: String, rsp: WwCustomer.MoveRapidReplyItemRsp)
  }

  /**
   * Moves a rapid-reply item through the non-KF service method. KFMoveRapidReplyItem takes the
   * same request type but calls a different service method.
   */
  fun MoveRapidReplyItem(req: WwCustomer.MoveRapidReplyItemReq?, callback: MoveRapidReplyItemCallback) {
    val service = getSaasService()
    service.MoveRapidReplyItem(req) {
      errorCode, errorMsg, rsp ->
      callback.onResult(errorCode, errorMsg, rsp)
    }
  }

  /**
   * Listener for QueryGroupSendMaterial.
   */
  interface  QueryGroupSendMaterialRspCallback {
    fun onResult(errorCode: Int, errorMsg: String, resp: WwCustomer.QueryGroupSendMaterialRsp)
  }

  /**
   * callback is non-null and receives the material response for every request.
   */
  fun QueryGroupSendMaterial(req: WwCustomer.QueryGroupSendMaterialReq?, callback: QueryGroupSendMaterialRspCallback) {
    val service = getSaasService()
    service.QueryGroupSendMaterial(req) {
      errorCode, errorMsg, rsp ->
      callback.onResult(errorCode, errorMsg, rsp)
    }
  }

  /**
   * Unlike the rapid-reply listeners, this one takes a CustomerCgi response type, not a WwCustomer
   * one.
   */
  interface SendLZJCSucceedWelcomeMsgCallback {
    fun onResult(errorCode: Int, errorMsg: String, rsp: CustomerCgi.SendSucceedWelcomeRsp)
  }

  /**
   * req is forwarded as given. No vid conversion is done, unlike OperCustomerSucceedNew.
   */
  fun SendLZJCSucceedWelcomeMsg(req: CustomerCgi.SendSucceedWelcomeReq?, callback: SendLZJCSucceedWelcomeMsgCallback) {
    val service = getSaasService()
    service.SendLZJCSucceedWelcomeMsg(req) {
      errorCode, errorMsg, rsp ->
      callback.onResult(errorCode, errorMsg, rsp)
    }
  }

  /**
   * The message parameter is named errMsg here; the relay passes it positionally.
   */
  interface StopOfficialGroupSendCallback {
    fun onResult(errorCode: Int, errMsg: String, rsp: CustomerCgi.StopOfficalGroupSendRsp)
  }

  /**
   * The service is used straight from getSaasService without a local variable. The behaviour is
   * the same as in the other relays.
   */
  fun StopOfficialGroupSend(req: CustomerCgi.StopOfficalGroupSendReq?, callback: StopOfficialGroupSendCallback) {
    getSaasService()
            .StopOfficialGroupSend(req) {
              errorCode, errorMsg, rsp ->
              callback.onResult(errorCode, errorMsg, rsp)
            }
  }

  /**
   * Listener for RemindMemberToTransfer.
   */
  interface RemindMemberToTransferCallback {
    fun onResult(errorCode: Int, err_msg: String, resp: CustomerCgi.RemindMemberToTransferRsp)
  }

  /**
   * callback::onResult is a bound reference taken at this point, so the service invokes the
   * caller's listener directly with no wrapping lambda. remind_vids are sent without any
   * VidConverter step.
   */
  fun RemindMemberToTransfer(remind_vids: LongArray?, callback: RemindMemberToTransferCallback) {
    val service = getSaasService()
    service.RemindMemberToTransfer(remind_vids, callback::onResult)
  }

  /**
   * Listener for OperateRemindMeTransferSwitch.
   */
  interface OperateRemindMeTransferSwitchCallback {
    fun onResult(errorCode: Int, err_msg: String, resp: CustomerCgi.OperateRemindMeTransferRsp)
  }

  /**
   * All three switch values are forwarded as they are. The Int and Boolean arguments are not
   * checked against any range here.
   */
  fun OperateRemindMeTransferSwitch(is_for_remind: Int, op_type: Int, op: Boolean, callback: OperateRemindMeTransferSwitchCallback) {
    val service = getSaasService()
    service.OperateRemindMeTransferSwitch(is_for_remind, op_type, op) {
      errorCode, errorMsg, rsp ->
      callback.onResult(errorCode, errorMsg, rsp)
    }
  }

  /**
   * Listener for StartCorpCustomerTranserInfo. Its response type is
   * SetCorpCustomerTransferInfoRsp.
   */
  interface StartCorpCustomerTranserInfoCallback {
      fun onResult(errorCode: Int, err_msg: String, resp: CustomerCgi.SetCorpCustomerTransferInfoRsp)
  }

  /**
   * Takes no request argument; only the listener is passed, and the service decides what to send.
   */
  fun StartCorpCustomerTranserInfo(callback: StartCorpCustomerTranserInfoCallback) {
      val service = getSaasService()
      service.StartCorpCustomerTranserInfo {
          errorCode, errorMsg, rsp ->
          callback.onResult(errorCode, errorMsg, rsp)
      }
  }

  /**
   * Listener for OperateCustomerTransferTask.
   */
  interface OperateCustomerTransferTaskCallback {
    fun onResult(errorCode: Int, err_msg: String, resp: CustomerCgi.OperateCustomerTransferTaskRsp)
  }

  /**
   * The task request is forwarded unchanged. A null req reaches the service as null.
   */
  fun OperateCustomerTransferTask(req: CustomerCgi.OperateCustomerTransferTaskReq?, callback: OperateCustomerTransferTaskCallback) {
    val service = getSaasService()
    service.OperateCustomerTransferTask(req) {
      errorCode, errorMsg, rsp ->
      callback.onResult(errorCode, errorMsg, rsp)
    }
  }

  /**
   * Listener for OperCustomerSucceedNew.
   */
  interface OperCustomerSucceedNewCallback {
    fun onResult(errorCode: Int, errorMsg: String, rsp: CustomerCgi.OperCustomerRoomSucceedRsp)
  }

  /**
   * req and its toSucceedVid must be non-null. Otherwise the !! below throws NullPointerException
   * before any conversion or request happens.
   */
  fun OperCustomerSucceedNew(req: CustomerCgi.OperCustomerRoomSucceedReq?, callback: OperCustomerSucceedNewCallback) {
    // Read before the conversion, so the vid that gets converted is the one the caller supplied.
    val toSucceedVid = req?.toSucceedVid!!
    // The successor vid is overwritten in the caller's req object, and the request is sent only
    // from this callback.
    VidConverter.convertVidToSaas(toSucceedVid) { saasVid ->
      // the request carries the saas vid of the successor
      req?.toSucceedVid = saasVid
      // The service is fetched only after the conversion finishes, so no request exists until
      // saasVid is known.
      val service = getSaasService()
      // By this point req cannot be null: a null req would have made the earlier !! throw. The
      // req?. calls are therefore redundant rather than a real null path.
      service.OperCustomerSucceedNew(req) {
        errorCode, errorMsg, rsp ->
        callback.onResult(errorCode, errorMsg, rsp)
      }
    }
  }

  /**
   * Listener for SetPerformanceRule.
   */
  interface ISetPerformanceRuleCallback {
    /**
     * The explicit Unit return type does not change behaviour; callback::onResult still matches
     * the service's lambda shape.
     */
    fun onResult(errorCode: Int, errorMsg: String, rsp: CustomerCgi.SetPerformanceRuleRsp): Unit
  }

  /**
   * Passes a bound method reference, like RemindMemberToTransfer, so the service calls the
   * listener directly.
   */
  fun SetPerformanceRule(req: CustomerCgi.SetPerformanceRuleReq?, callback: ISetPerformanceRuleCallback) {
    val service = getSaasService()
    service.SetPerformanceRule(req, callback::onResult)
  }

  /**
   * Listener for PageGetPerformanceAuthList.
   */
  interface IPageGetPerformanceAuthListRspCallback {
      fun onResult(errorCode: Int, errorMsg: String, rsp: CustomerCgi.PageGetPerformanceAuthListRsp)
  }

  /**
   * The paging state travels inside req and rsp; this method keeps no cursor between calls.
   */
  fun PageGetPerformanceAuthList(req: CustomerCgi.PageGetPerformanceAuthListReq?, callback: IPageGetPerformanceAuthListRspCallback) {
      val service = getSaasService()
      service.PageGetPerformanceAuthList(req, callback::onResult)
  }

  /**
   * Listener for PerformanceAuthUnBind.
   */
  interface IPerformanceAuthUnBindCallback {
      fun onResult(errorCode: Int, errorMsg: String, rsp: CustomerCgi.PerformanceAuthUnBindRsp)
  }

  /**
   * The unbind request is forwarded unchanged and the listener is handed over as a bound
   * reference.
   */
  fun PerformanceAuthUnBind(req: CustomerCgi.PerformanceAuthUnBindReq?, callback: IPerformanceAuthUnBindCallback) {
      val service = getSaasService()
      service.PerformanceAuthUnBind(req, callback::onResult)
  }


  /**
   * Listener for ModifyCRMTransWxkfBusyInfo.
   */
  interface ModifyCRMTransWxkfBusyInfoCallback {
    fun onResult(errorCode: Int, errorMsg: String, rsp: CustomerCgi.ModCrmTransWxKfBusyInfoRsp)
  }

  /**
   * req is declared non-null here, unlike the neighbouring methods, so callers cannot pass null.
   */
  fun ModifyCRMTransWxkfBusyInfo(req: CustomerCgi.ModCrmTransWxKfBusyInfoReq, callback: ModifyCRMTransWxkfBusyInfoCallback) {
    val service = getSaasService()
    service.ModifyCRMTransWxkfBusyInfo(req, callback::onResult)
  }
  /**
   * CreatePluginCallback is declared further down. info is the plugin data returned by the
   * service, not the caller's plugin object.
   */
  fun UpdateAppPlugin(plugin: WwCustomer.StoreMiniAppPlugInfo?, callback: CreatePluginCallback?) {
    val service = getSaasService()
    service.UpdateAppPlugin(plugin) { errorCode, errorMsg, info ->
      callback?.onResult(errorCode, errorMsg, info)
    }
  }

  /**
   * Common_string_arrayB_Callback receives code, message and data in the same order the service
   * supplies them.
   */
  fun UpdateResidentDailyBoardSetting(req: WwCustomer.SetResidentDailyBoardSettingReq?, callback: Common_string_arrayB_Callback?) {
    val service = getSaasService()
    service.UpdateResidentDailyBoardSetting(req) { errorCode, errorMsg, data ->
      callback?.onResult(errorCode, errorMsg, data)
    }
  }

  /**
   * 群发客户消息
   * @param data 群发消息内容
   */
  fun PerformMassSend(data: ByteArray?, callback: ICommonStringCallback?) {
    // Only an error code and message come back; the mass-send payload itself is not echoed.
    val service = getSaasService()
    service.PerformMassSend(data) { errorCode, errorMsg ->
      callback?.onResult(errorCode, errorMsg)
    }
  }

  /**
   * The callback receives raw protobuf data, which the caller must parse.
   */
  fun MarkNotSucceed(msgId: Long, callback: ICommonPbDataCallback?) {
    val service = getSaasService()
    service.MarkNotSucceed(msgId) { errorCode, errorMsg, data ->
      callback?.onResult(errorCode, errorMsg, data)
    }
  }

  /**
   * No arguments and no result; it only triggers the service method.
   */
  fun MarkReadDismiss() {
    getSaasService().MarkReadDismiss()
  }

  /**
   * Same callback shape as PerformMassSend: code and message only.
   */
  fun RemindMassSend(msgId: Long, callback: ICommonStringCallback?) {
    val service = getSaasService()
    service.RemindMassSend(msgId) { errorCode, errorMsg ->
      callback?.onResult(errorCode, errorMsg)
    }
  }

  /**
   * Listener type for UpdateAppPlugin.
   */
  interface CreatePluginCallback {
    /**
     * plugin is the info object produced by the service call.
     */
    fun onResult(errorCode: Int, errorMsg: String, plugin: WwCustomer.StoreMiniAppPlugInfo)
  }


  /**
   * opType and pbData are forwarded unchanged. The KF, student and merged-personal variants below
   * follow the same shape but call separate service methods.
   */
  fun OperateCorpRightBannerList(opType: Int, pbData: ByteArray?, callback: ICommonStringCallback?) {
    val service = getSaasService()
    service.OperateCorpRightBannerList(opType, pbData) { errorCode, errorMsg ->
      callback?.onResult(errorCode, errorMsg)
    }
  }

  /**
   * Personal counterpart of OperateCorpRightBannerList. The arguments and callback handling are
   * the same.
   */
  fun OperateMergedPersonalRightBannerList(opType: Int, pbData: ByteArray?, callback: ICommonStringCallback?) {
    val service = getSaasService()
    service.OperateMergedPersonalRightBannerList(opType, pbData) { errorCode, errorMsg ->
      callback?.onResult(errorCode, errorMsg)
    }
  }

  /**
   * Listener for QueryExportGroupMsg. Its request and response types are the
   * QueryExportCustomerData pair.
   */
  interface QueryExportGroupMsgCallback {
    fun onResult(errorCode: Int, errorMsg: String, rsp: WwCustomer.QueryExportCustomerDataRsp)
  }

  /**
   * The method name says group message, while the request and response types are the
   * export-customer-data pair; the call passes req through unchanged.
   */
  fun QueryExportGroupMsg(
    req: WwCustomer.QueryExportCustomerDataReq?,
    callback: QueryExportGroupMsgCallback
  ) {
    // The listener is handed to the service as a bound reference.
    val service = getSaasService()
    service.QueryExportGroupMsg(req, callback::onResult)
  }

  /**
   * Fire-and-forget. A null command is forwarded as null.
   */
  fun ReportCustomerCommand(command: String?) {
    val service = getSaasService()
    service.ReportCustomerCommand(command)
  }

  /**
   * Returns the service's jdeferred Promise directly. Callers attach their own done/fail handlers.
   * Failures arrive as CgiError, and there are no progress values (Void).
   */
  fun ReportVipVoiceRecord(req: CustomerCgi.ReportKFVoipRecordReq?): Promise<CustomerCgi.ReportKFVoipRecordRsp, CgiError, Void> {
    // No handlers are attached here, so a caller that ignores the returned Promise gets neither
    // the result nor the error.
    val service = getSaasService()
    return service.ReportVipVoiceRecord(req)
  }

  /**
   * ICommonResultCallback receives only the error code; no message or data is relayed.
   */
  fun ModifyCustmerRelationInfo(customerInfo: ByteArray?, type: Int, callback: ICommonResultCallback?) {
    val service = getSaasService()
    service.ModifyCustmerRelationInfo(customerInfo, type) { errorCode ->
      callback?.onResult(errorCode)
    }
  }

  /**
   * The KF rapid-reply methods reuse the callback interfaces of their non-KF counterparts, so
   * changing those interfaces affects both paths.
   */
  fun KFMoveRapidReplyItem(req: WwCustomer.MoveRapidReplyItemReq?, callback: MoveRapidReplyItemCallback) {
    // Uses the KF-specific service method with the non-KF request type.
    val service = getSaasService()
    service.KFMoveRapidReplyItem(req) {
      errorCode, errorMsg, rsp ->
      callback.onResult(errorCode, errorMsg, rsp)
    }
  }

  /**
   * KF variant of the merged-personal banner operation.
   */
  fun OperateKFMergedPersonalRightBannerList(opType: Int, pbData: ByteArray?, callback: ICommonStringCallback?) {
    val service = getSaasService()
    service.OperateKFMergedPersonalRightBannerList(opType, pbData) { errorCode, errorMsg -> callback?.onResult(errorCode, errorMsg) }
  }

  /**
   * KF variant of OpRapidReplyItem.
   */
  fun KFOpRapidReplyItem(req: WwCustomer.OpRapidReplyItemReq?, callback: OpRapidReplyItemCallback) {
    val service = getSaasService()
    service.KFOpRapidReplyItem(req) {
      errorCode, errorMsg, rsp ->
      callback.onResult(errorCode, errorMsg, rsp)
    }
  }

  /**
   * KF variant of OpRapidReplyGroup.
   */
  fun KFOpRapidReplyGroup(req: WwCustomer.OpRapidReplyGroupReq?, callback: OpRapidReplyGroupCallback) {
    val service = getSaasService()
    service.KFOpRapidReplyGroup(req) {
      errorCode, errorMsg, rsp ->
      callback.onResult(errorCode, errorMsg, rsp)
    }
  }

  /**
   * KF variant of SetRapidReplyOrder.
   */
  fun KFSetRapidReplyOrder(req: WwCustomer.SetRapidReplyOrderReq?, callback: SetRapidReplyOrderCallback) {
    val service = getSaasService()
    service.KFSetRapidReplyOrder(req) {
      errorCode, errorMsg, rsp ->
      callback.onResult(errorCode, errorMsg, rsp)
    }
  }

  /**
   * KF variant of OperateCorpRightBannerList.
   */
  fun OperateKFCorpRightBannerList(opType: Int, pbData: ByteArray?, callback: ICommonStringCallback?) {
    val service = getSaasService()
    service.OperateKFCorpRightBannerList(opType, pbData) { errorCode, errorMsg -> callback?.onResult(errorCode, errorMsg) }
  }

  /**
   * Student variant of the merged-personal banner operation.
   */
  fun OperateStudentMergedPersonalRightBannerList(opType: Int, pbData: ByteArray?, callback: ICommonStringCallback?) {
    val service = getSaasService()
    service.OperateStudentMergedPersonalRightBannerList(opType, pbData) { errorCode, errorMsg -> callback?.onResult(errorCode, errorMsg) }
  }

  /**
   * Student variant of OperateCorpRightBannerList.
   */
  fun OperateStudentCorpRightBannerList(opType: Int, pbData: ByteArray?, callback: ICommonStringCallback?) {
    val service = getSaasService()
    service.OperateStudentCorpRightBannerList(opType, pbData) { errorCode, errorMsg -> callback?.onResult(errorCode, errorMsg) }
  }

  /**
   * The result carries an error code and data but no error message.
   */
  fun RefreshCustomers(customerId: Long, followerId: Long, callback: ICommonResultDataCallback?) {
    // customerId and followerId are forwarded as they are; the data passed to the callback comes
    // straight from the service.
    val service = getSaasService()
    service.RefreshCustomers(customerId, followerId) { errorCode, data ->
      callback?.onResult(errorCode, data)
    }
  }

  /**
   * The result is two long arrays, aids and dids, with no error code, so a failure cannot be told
   * apart from empty arrays here.
   */
  fun RequestCustomerServerList(callback: ITwoLongArrCallback?) {
    val service = getSaasService()
    service.RequestCustomerServerList { aids, dids ->
      callback?.onResult(aids, dids)
    }

  }

  // @formatter:off
  fun SetSendInviteCustomer(customerId: Long) {
    // Fire-and-forget: no callback is accepted.
    val service = getSaasService()
    service.SetSendInviteCustomer(customerId) }
  // @formatter:off

  fun SetStatisticsRangeInfo(memberFilter: WwCustomer.KFMemInfo?) {
    // A null memberFilter is forwarded to the service as null.
    val service = getSaasService()
    service.SetStatisticsRangeInfo(memberFilter)
  }

  // @formatter:off
  fun SwitchAdminModeWithGroupId(groupId: Long) {
    // Fire-and-forget switch by groupId.
    val service = getSaasService()
    service.SwitchAdminModeWithGroupId(groupId) }
  // @formatter:on

  // @formatter:off
  fun SetDefaultOwnerAdminGroup(groupData: WwCustomer.ServiceGroupData?) {
    // groupData is sent as it is. Its owner vids are not passed through VidConverter, unlike in
    // OperateServiceGroup.
    val service = getSaasService()
    service.SetDefaultOwnerAdminGroup(groupData) }
  // @formatter:on

  fun SetStatisticsTopRankSwitch(req: WwCustomer.SetStatisticsTopRankSwitchReq?, callback: Common_string_arrayB_Callback) {
    // callback is non-null and passed as a bound reference.
    val service = getSaasService()
    service.SetStatisticsTopRankSwitch(req, callback::onResult)
  }

  /**
   * Same Promise contract as ReportVipVoiceRecord; it resolves with an AttachmentItemList.
   */
  fun ResetPersonalAttachPanelApplications(req: WwCustomer.AttachmentItemList?): Promise<WwCustomer.AttachmentItemList, CgiError, Void> {
    // The request list is forwarded and the service's Promise is returned unchanged.
    val service = getSaasService()
    return service.ResetPersonalAttachPanelApplications(req)
  }

  /**
   * Corp counterpart of ResetPersonalAttachPanelApplications, with the same Promise types.
   */
  fun ResetCorpAttachPanelApplications(req: WwCustomer.AttachmentItemList?): Promise<WwCustomer.AttachmentItemList, CgiError, Void> {
    val service = getSaasService()
    return service.ResetCorpAttachPanelApplications(req)
  }

  // @formatter:off
  fun ShareCustomerToKf(customer: WwCustomer.CustomerRelationInfo?, user: com.tencent.weworklocal.foundation.model.User, callback: ICommonStringCallback?) {
    // The call runs inside launch. callback is handed to the service as-is rather than wrapped, so
    // the service is what invokes it, and a null callback is passed through.
    launch {
      getSaasService().ShareCustomerToKf(customer, user, callback)
    }
  }

  // @formatter:on

  // @formatter:off
  fun TryFetchVipWelcomeEntryConfig() { getSaasService().TryFetchVipWelcomeEntryConfig() }
  // @formatter:on

  // @formatter:off
  fun NeedShowVipWelcomeEntryConfig(type: Int): Promise<WwCustomer.CorpServiceEntryInfo, CgiError, Void> = getSaasService().NeedShowVipWelcomeEntryConfig(type)
// @formatter:on

  fun NotifyPushVipWelcomeMsgs(type: Int, callback: ICommonResultCallback?) {
    // Only the error code is reported back.
    getSaasService()
        .NotifyPushVipWelcomeMsgs(type) {
          errorCode ->
          callback?.onResult(errorCode)
        }
  }

  /**
   * Listener with only code and message; no response object is delivered.
   */
  interface SendCustomerPromtionSMSCallback {
    fun onResult(errorCode: Int, errorMsg: String)
  }

  fun SendCustomerPromtionSMS(callback: SendCustomerPromtionSMSCallback) {
    // The bound reference hands the listener straight to the service.
    getSaasService().SendCustomerPromtionSMS(callback::onResult)
  }

  // @formatter:off
  fun SetCrmPersonalActivateMsg(req: WwCustomer.SetCrmPersonalActivateMsgReq?, callback: ISetCrmPersonalActivateMsgCallback) {
    // The listener is passed as a bound reference, so the service invokes the caller's onResult
    // directly.
    val service = getSaasService()
    service.SetCrmPersonalActivateMsg(req, callback::onResult)

  }

  /**
   * Listener for SetCrmPersonalActivateMsg.
   */
  interface ISetCrmPersonalActivateMsgCallback {
    /**
     * @param errorCode 错误码
     * @param errorMsg 错误提示
     * @param rsp 接口返回的数据
     */
    fun onResult(errorCode: Int, errorMsg: String, rsp: WwCustomer.SetCrmPersonalActivateMsgRsp);
  }

  /**
   * Listener for ReportWxShareVid.
   */
  interface IReportWxShareVidCallback {
    fun onResult(errorCode: Int, errorMsg: String, rsp: WwCustomer.ReportWxShareVidRsp);
  }
  // @formatter:on

  /**
   * 上报分享人的vid
   */
  fun ReportWxShareVid(req: WwCustomer.ReportWxShareVidReq?, callback: IReportWxShareVidCallback) {
    // req is forwarded as given, without vid conversion here.
    val service = getSaasService()
    service.ReportWxShareVid(req, callback::onResult)
  }

  /**
   * The result is relayed as code, message and data in the order the service supplies them; a null
   * callback drops it.
   */
  fun RequestForeignerWorkBannerList(callback: ICommonResultDataISBsCallback?) {
    val service = getSaasService()
    service.RequestForeignerWorkBannerList {
      errorCode, errorMsg, data ->
      callback?.onResult(errorCode, errorMsg, data)
    }
  }
}
