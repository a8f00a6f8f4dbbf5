package com.tencent.weworklocal.foundation.logic

import com.tencent.wework.foundation.model.pb.CustomerCgi
import com.tencent.wework.foundation.model.pb.WwCrmRoom
import com.tencent.wework.foundation.model.pb.WwCustomer
import com.tencent.weworklocal.foundation.callback.ICommonLongArrayCallback
import com.tencent.weworklocal.foundation.callback.ICommonPbDataCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultArrayDataCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback
import com.tencent.weworklocal.foundation.callback.ICommonResultDataISBsCallback
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback
import com.tencent.weworklocal.foundation.callback.IConversationListCallback
import com.tencent.weworklocal.foundation.callback.IGetEnterpriseCustomerListAndSearachHintCallback
import com.tencent.weworklocal.foundation.callback.IGetEnterpriseCustomerListCallback
import com.tencent.weworklocal.foundation.callback.IGetEnterpriseCustomerListPagerCallback
import com.tencent.weworklocal.foundation.callback.IGetEnterpriseCustomerListPagerCallback2
import com.tencent.weworklocal.foundation.callback.IGetMassSendListCallback
import com.tencent.weworklocal.foundation.callback.IGetMassSendStateCallback
import com.tencent.weworklocal.foundation.callback.ITwoLongArrCallback
import com.tencent.weworklocal.foundation.common.NativeHandleHolder

/**
 * 客户服务工具相关接口
 */
class CustomerServiceToolService : NativeHandleHolder() {

    /** 服务组数据列表回调 */
    interface IServiceGroupDataListCallback {
        /**
         * The list itself is non-null but its elements are nullable, so an implementation must
         * null-check each entry before use. An empty list is a valid result. The same callback
         * serves GetMyOwnerServiceGroupsAsync, GetMyAdminServiceRootGroupsAsync and
         * GetServiceGroupListByParentId, so the result alone does not say which query produced it.
         */
        fun onResult(errorCode: Int, serviceGroupDataList: MutableList<WwCustomer.ServiceGroupData?>)
    }

    /** 服务组数据回调 */
    interface IServiceGroupDataCallback {
        /**
         * errorMsg is non-null while serviceGroupData is nullable, so callers can always show the
         * message but must check the data. The callback is shared by OperateServiceGroup, which is
         * native, and GetServiceGroupDataFromIDAsync, which passes it to NOT_SUPPORT rather than
         * to native code.
         */
        fun onResult(errorCode: Int, errorMsg: String, serviceGroupData: WwCustomer.ServiceGroupData?)
    }

    /**
     * 获取用户负责的话房提醒我转接配置详情接口回调函数
     */
    interface GetPersonalCustomerTransferDetailDataCallback {
        /**
         * Only an error code and a nullable response are delivered, with no message, so any text
         * shown on failure has to be derived from errorCode. GetPersonalCustomerTransferDetailData
         * requires a non-null instance.
         */
        fun onResult(errorCode: Int, resp: CustomerCgi.GetPersonalCustomerTransferInfoRsp?)
    }

    /**
     * 获取用户离职主体转接配置列表接口回调函数
     */
    interface GetPersonalTransferQrCodeListCallback {
        /**
         * Like the transfer detail callback, this carries no error message, and resp must be
         * null-checked. GetPersonalTransferQrCodeList requires a non-null instance.
         */
        fun onResult(errorCode: Int, resp: CustomerCgi.GetTransferQrcodeListRsp?)
    }

    /**
     * Result callback for GetQrcodeRoomList, which requires a non-null instance.
     */
    interface GetQrcodeRoomListCallback {
        /**
         * No error message is delivered, so failure handling relies on errorCode alone. resp may
         * be null.
         */
        fun onResult(errorCode: Int, resp: CustomerCgi.GetQrcodeRoomListRsp?)
    }

    /**
     * customer.operate_remind_me_transfer 回调
     */
    interface OperateRemindMeTransferSwitchCallback {
        /**
         * Both err_msg and resp are nullable, so an implementation must handle a failure that
         * arrives with neither a message nor a response.
         */
        fun onResult(errorCode: Int, err_msg: String?, resp: CustomerCgi.OperateRemindMeTransferRsp?)
    }

    /**
     * customer.operate_customer_transfer_task 回调
     */
    interface OperateCustomerTransferTaskCallback {
        /**
         * Both err_msg and resp are nullable. A failed operation may arrive with only errorCode
         * set.
         */
        fun onResult(errorCode: Int, err_msg: String?, resp: CustomerCgi.OperateCustomerTransferTaskRsp?)
    }

    /**
     * customer.get_customer_transfer_task 回调
     */
    interface GetCustomerTransferTaskCallback {
        /**
         * Both err_msg and resp are nullable. Check errorCode before reading task data.
         */
        fun onResult(errorCode: Int, err_msg: String?, resp: CustomerCgi.GetCustomerTransferTaskRsp?)
    }

    /**
     * retailers.get_on_job_crm_record 回调
     */
    interface IGetOnJobCrmRecordRspCallback {
        /**
         * Only GetOnJobCrmRecord reports here. GetOnJobCrmRecord2 takes plain vid arrays and a
         * cursor and reports through IGetEnterpriseCustomerListPagerCallback2, so results from the
         * two cannot share a handler.
         */
        fun onResult(errorCode: Int, errorMsg: String?, rsp: WwCustomer.GetOnJobCrmRecordRsp?)
    }

    /** customer/GetCustmerRelationInfo回调 */
    interface GetCustmerRelationInfoCallback {
        /**
         * GetCustmerRelationInfo sends no request parameters, so this response is the only input
         * the caller gets. rsp and errorMsg are both nullable.
         */
        fun onResult(errorCode: Int, errorMsg: String?, rsp: CustomerCgi.GetCustmerRelationInfoRsp?)
    }

    /**
     * customer/get_service_room 回调
     */
    interface GetServiceRoomCallback {
        /**
         * errorMsg is declared non-null here, unlike most callbacks in this class. A Kotlin
         * implementation therefore rejects a null message at entry, so native code must pass at
         * least an empty string. rsp stays nullable and must be checked before paging through it.
         */
        fun onResult(errorCode: Int, errorMsg: String, rsp: WwCrmRoom.GetServiceRoomByPageRsp?)
    }

    /**
     * customer/oper_customer_succeed_new 回调
     */
    interface OperCustomerSucceedNewCallback {
        /**
         * Passing this callback selects the OperCustomerSucceedNew overload that takes a
         * serialized request. The overload taking data and remark reports through
         * ICommonStringCallback instead, so the callback type determines which request format is
         * sent.
         */
        fun onResult(errorCode: Int, errorMsg: String?, rsp: CustomerCgi.OperCustomerRoomSucceedRsp?)
    }


    /**
     * customer/get_dismiss_user_data 回调
     */
    interface GetDismissUserDataCallback {
        /**
         * rsp is the only non-null response among these callbacks, so native code must always
         * supply a GetDismissUserDataRsp, even when errorCode reports a failure. A Kotlin
         * implementation checks non-null parameters on entry, so a null arriving here from native
         * code throws instead of reaching the body. Widening it to nullable changes this contract
         * for every implementer.
         */
        fun onResult(errorCode: Int, errorMsg: String?, rsp: CustomerCgi.GetDismissUserDataRsp)
    }


    /**
     * customer/get_newest_succeed_data 回调
     */
    interface GetNewestSucceedDataCallback {
        /**
         * rsp is nullable, unlike GetDismissUserDataCallback, so this result needs a null check
         * even though the two requests are related.
         */
        fun onResult(errorCode: Int, errorMsg: String?, rsp: CustomerCgi.GetNewestSucceedDataRsp?)
    }

    /**
     * 获取客服/穿透可见管理员/高阶成员的附带飞线的快捷回复列表回调
     */
    interface FetchManagerRapidReplyListCallback {
        /**
         * Both GetManagerRapidReplyList, keyed by service_id, and GetPersonalMergedRapidReplyList
         * deliver through this callback. Since neither the service_id nor the request kind is
         * echoed back, use one instance per request when the two results must be told apart. list
         * is nullable and must be checked.
         */
        fun onResult(errorCode: Int, errorMsg: String?, list: WwCustomer.MergedRapidReplyGroupList?)
    }


    /**
     * 获取员工客快绩效聚合数据回调
     */
    interface IGetPerformanceDataMainPageRspCallback {
        /**
         * rsp is nullable and must be checked before the aggregated figures are read.
         */
        fun onResult(errorCode: Int, errorMsg: String?, rsp: CustomerCgi.GetPerformanceDataMainPageRsp?)
    }

    /**
     * 获取员工客快绩效明细数据回调
     */
    interface IGetPerformanceDetailRspCallback {
        /**
         * rsp is nullable. Detail pages may arrive without data when errorCode reports a failure.
         */
        fun onResult(errorCode: Int, errorMsg: String?, rsp: CustomerCgi.GetPerformanceDetailRsp?)
    }

    /**
     * customer.op_rapid_reply_item 回调
     */
    interface OpRapidReplyItemCallback {
        /**
         * OpRapidReplyItem and KFOpRapidReplyItem both report here with the same response type, so
         * one implementation can serve both paths but cannot tell them apart from the arguments.
         */
        fun onResult(errorCode: Int, errorMsg: String?, rsp: WwCustomer.OpRapidReplyItemRsp?)
    }

    /**
     * customer.op_rapid_reply_group 回调
     */
    interface OpRapidReplyGroupCallback {
        /**
         * OpRapidReplyGroup and KFOpRapidReplyGroup both report here. rsp is nullable, so
         * errorCode and errorMsg may be the only information on failure.
         */
        fun onResult(errorCode: Int, errorMsg: String?, rsp: WwCustomer.OpRapidReplyGroupRsp?)
    }

    /**
     * customer.move_rapid_reply_item 回调
     */
    interface MoveRapidReplyItemCallback {
        /**
         * This callback is shared by MoveRapidReplyItem, KFMoveRapidReplyItem and
         * KFMergedPersonalMoveRapidReplyItem. The last of these accepts a null callback, while the
         * first two require one, so a change to this signature affects all three entry points at
         * once.
         */
        fun onResult(errorCode: Int, errorMsg: String?, rsp: WwCustomer.MoveRapidReplyItemRsp?)
    }

    /**
     * customer.set_rapid_reply_order 回调
     */
    interface SetRapidReplyOrderCallback {
        /**
         * SetRapidReplyOrder accepts this callback as nullable, while KFSetRapidReplyOrder
         * requires it. Code that builds the callback conditionally can only reach the first one
         * without a non-null instance.
         */
        fun onResult(errorCode: Int, errorMsg: String?, rsp: WwCustomer.SetRapidReplyOrderRsp?)
    }

    /** customer/get_group_send_material_switch 回调 */
    interface GetGroupSendMaterialSwitchRspCallback {
        /**
         * As with GetDismissUserDataCallback, rsp is non-null here, so a response object is
         * expected even on error and should be read together with err. The parameter names err and
         * errMsg differ from the errorCode and errorMsg used elsewhere, so named arguments written
         * against the other callbacks will not match this one.
         */
        fun onResult(err: Int, errMsg: String?, rsp: CustomerCgi.GetGroupSendMaterialSwitchRsp)
    }


    /** customer/query_group_send_material 回调 */
    interface QueryGroupSendMaterialRspCallback {
        /**
         * resp is nullable, so an implementation must null-check it before use.
         */
        fun onResult(errorCode: Int, errorMsg: String?, resp: WwCustomer.QueryGroupSendMaterialRsp?)
    }

    /** customer/query_group_send_need_confirm_list 回调 */
    interface QueryGroupSendNeedConfirmListRspCallback {
        /**
         * resp is nullable, so an empty confirmation list and a missing response have to be
         * handled separately.
         */
        fun onResult(errorCode: Int, errorMsg: String?, resp: WwCustomer.QueryGroupSendNeedConfirmListRsp?)
    }

    /**
     * 映射自customer/GetCustmerRelationInfo
     * @param callback 调用结果的回调函数
     */
    external fun GetCustmerRelationInfo(callback: GetCustmerRelationInfoCallback)

    /**
     * 映射自customer/ModifyCustmerRelationInfo
     * @param pbCustomer 客户信息
     * @param label_ids 客户标签id列表
     * @param strong_follow_users_repeat_checked 是否勾选强关注员工超限提醒
     * @param callback 调用结果的回调函数
     */
    external fun ModifyCustmerRelationInfo(pbCustomer: ByteArray?, label_ids: Array<String?>?, strong_follow_users_repeat_checked: Boolean, callback: ICommonResultCallback?)

    /**
     * 映射自customer/SearchCustomerList
     * @param begintimestmap 开始时间戳
     * @param endtimestmap 结束时间戳
     * @param tag_id 标签id
     * @param callback 调用结果的回调函数
     */
    external fun SearchCustomerList(begintimestmap: Int, endtimestmap: Int, tag_id: Int, callback: IGetEnterpriseCustomerListCallback?)

    /**
     * 映射自customer/SearchCustomer
     * @param filters 过滤器
     * 类型映射：repeated CrmBatchFilter.CrmStdFilter: ByteArray[]
     * JNI层将自动完成转换
     * @param cursor 游标
     * @param limit 一页数量
     * @param callback 调用结果的回调函数
     */
    external fun SearchCustomer(filters: Array<ByteArray?>?, cursor: String?, limit: Int, callback: IGetEnterpriseCustomerListPagerCallback?)


    /**
     * 映射自customer/RefreshCustomers
     * @param cursor 游标
     * @param limit 一页数量
     * @param callback 调用结果的回调函数
     */
    external fun RefreshCustomers(cursor: String?, limit: Int, callback: ICommonResultDataCallback?)

    /**
     * 映射自xclient_customer/RequestCustomerServerList
     * @param callback 调用结果的回调函数
     */
    external fun RequestCustomerServerList(rsp: ByteArray?, callback: ITwoLongArrCallback?)


    /**
     * 映射自xclient_customer/GetCustomerServerList
     * @param vidList 客户vid列表
     * @param callback 调用结果的回调函数
     */
    external fun GetCustomerServerList(vidList: LongArray?, callback: ITwoLongArrCallback?)
    
    /**
     * 映射自CustomerService/OperateCorpRightBannerList
     * @param callback 调用结果的回调函数
     */
    external fun OperateCorpRightBannerList(enable: Boolean, callback: ICommonStringCallback?)
    
    /**
     * 映射自CustomerService/OperateMergedPersonalRightBannerList
     * @param callback 调用结果的回调函数
     */
    external fun OperateMergedPersonalRightBannerList(enable: Boolean, callback: ICommonStringCallback?)

    /**
     * 映射自CustomerService/MarkNotSucceed
     * @param vid 客户vid
     * @param callback 调用结果的回调函数
     */
    external fun MarkNotSucceed(vid: Long, callback: ICommonPbDataCallback?)

    /**
     * @param callback 调用结果的回调函数
     */
    external fun NotifyPushVipWelcomeMsgs(label_id: String?, callback: ICommonResultCallback?)

    /**
     * @param callback 调用结果的回调函数
     */
    external fun UpdateVipWelcomeMsgLeftChance(list: Array<ByteArray>, callback: ICommonStringCallback?)

    /**
     * 映射自CustomerService/GetWelcomeMsgV2List
     * @param callback 调用结果的回调函数
     */
    external fun GetWelcomeMsgV2List(list: Array<ByteArray>, callback: ICommonResultArrayDataCallback?)

    /**
     * 映射自CustomerService/OperateStudentCorpRightBannerList
     * @param callback 调用结果的回调函数
     */
    external fun OperateStudentCorpRightBannerList(acti: Boolean, buyu: Boolean, callback: ICommonStringCallback?)

    /**
     * @param callback 调用结果的回调函数
     */
    external fun OperateStudentMergedPersonalRightBannerList(acti: Boolean, buyu: Boolean, callback: ICommonStringCallback?)

    /**
     * 映射自CustomerService/RequestForeignerWorkBannerList
     * @param callback 调用结果的回调函数
     */
    external fun RequestForeignerWorkBannerList(callback: ICommonResultDataISBsCallback?)

    /**
     * 映射自CustomerService/OperCustomerSucceedNew
     * @param data 列表项数据
     * @param callback 调用结果的回调函数
     */
    external fun OperCustomerSucceedNew(data: ByteArray?, remark: String?, callback: ICommonStringCallback?)

    /**
     * 映射自CustomersService/GetRepeatCustmers
     */
    external fun GetRepeatCustmers(req: ByteArray?, callback: ICommonPbDataCallback?)

    /**
     * 映射自CustomersService/GetDismissUserDataV2
     * @param callback 回调函数
     */
    external fun GetDismissUserParty(callback: ICommonPbDataCallback?)

    /**
     * 映射自CustomersService/GetMassSendList
     * @param data 列表项数据
     * @param callback 调用结果的回调函数
     */
    external fun GetMassSendList(data: ByteArray?, remark: String?, callback: IGetMassSendListCallback?)

    /**
     * 映射自CustomersService/GetMassSendList
     * @param callback 调用结果的回调函数
     */
    external fun GetGroupMassSendList(callback: IGetMassSendListCallback?)


    /**
     * 映射自CustomersService/GetMassSendState
     * @param data 列表项数据
     * @param callback 调用结果的回调函数
     */
    external fun GetMassSendState(data: ByteArray?, remark: String?, callback: IGetMassSendStateCallback?)


    /**
     * 映射自CustomersService/RemindMassSend
     * @param data 列表项数据
     * @param callback 调用结果的回调函数
     */
    external fun RemindMassSend(data: ByteArray?, remark: String?, callback: ICommonStringCallback?)


    /**
     * 映射自CustomersService/PerformMassSend
     * @param data 列表项数据
     * @param callback 调用结果的回调函数
     */
    external fun PerformMassSend(data: ByteArray?, remark: String?, callback: ICommonStringCallback?)


    /**
     * 映射自CustomersService/GetMessageState
     * @param data 列表项数据
     * @param callback 调用结果的回调函数
     */
    external fun GetMessageState(data: ByteArray?, callback: ICommonResultDataCallback?)


    /**
     * 映射自CustomersService/GetMassSendableGroupList
     * @param callback 调用结果的回调函数
     */
    external fun GetMassSendableGroupList(callback: IConversationListCallback?)


    /**
     * 映射自CustomersService/GetGroupSendMaterialSwitchState
     * @param callback 调用结果的回调函数
     */
    external fun GetGroupSendMaterialSwitchState(callback: GetGroupSendMaterialSwitchRspCallback?)


    /**
     * 映射自CustomersService/GetMassSendableCustomerList
     * @param callback 调用结果的回调函数
     */
    external fun GetMassSendableCustomerList(reason: Int, callback: IGetEnterpriseCustomerListAndSearachHintCallback?)


    /**
     * 映射自customer/GetMyCustomerList
     * @param req 查询请求
     * 类型映射：CustomerCgi.GetMyCustomerListReq: ByteArray
     * JNI层将自动完成转换
     * @param callback 调用结果的回调函数
     */
    external fun GetMyCustomerList(req: ByteArray?, callback: IGetEnterpriseCustomerListAndSearachHintCallback?)

    /** 映射自CustomerService/GetServiceGroupChargerVids
     *
     * @param groupId 服务组id
     * @param callback 调用结果的回调函数
     */
    external fun GetServiceGroupChargerVids(groupId: Long, callback: ICommonLongArrayCallback?)

    /**
     * 映射自customer/GetTemplateNotiMassSendableCustomerList
     * @param callback 调用结果的回调函数
     */
    external fun GetTemplateNotiMassSendableCustomerList(reason: Int, callback: IGetEnterpriseCustomerListAndSearachHintCallback?)

    /**
     * 映射自customer/GetTemplateNotiMassSendableGroupList
     * @param group_req
     * 类型映射：WwConversation.GetGroupListReq: ByteArray
     * JNI层将自动完成转换
     * @param callback 调用结果的回调函数
     */
    external fun GetTemplateNotiMassSendableGroupList(group_req: ByteArray?, callback: IConversationListCallback?)

    /**
     * 映射自customer/GetNotMassSendCustomerList
     * @param req
     * 类型映射：CustomerCgi.GetNotMassSendCustomerListReq: ByteArray
     * JNI层将自动完成转换
     * @param callback 调用结果的回调函数
     */
    fun GetNotMassSendCustomerList(req: ByteArray?, callback: IGetEnterpriseCustomerListPagerCallback2?) = NOT_SUPPORT(callback)

    /**
     * 映射自customer/GetPersonalCustomerTransferDetailData
     * @param req
     * 类型映射：CustomerCgi.GetPersonalCustomerTransferInfoReq: ByteArray
     * JNI层将自动完成转换
     * @param callback 调用结果的回调函数
     */
    external fun GetPersonalCustomerTransferDetailData(req: ByteArray?, callback: GetPersonalCustomerTransferDetailDataCallback)

    /**
     * 映射自customer/GetPersonalTransferQrCodeList
     * @param req
     * 类型映射：CustomerCgi.GetTransferQrcodeListReq: ByteArray
     * JNI层将自动完成转换
     * @param callback 调用结果的回调函数
     */
    external fun GetPersonalTransferQrCodeList(req: ByteArray?, callback: GetPersonalTransferQrCodeListCallback)

    /**
     * 映射自customer/GetQrcodeRoomList
     * @param query_info
     * 类型映射：wwconversation.GroupContactsQueryInfo: ByteArray
     * JNI层将自动完成转换
     * @param callback 调用结果的回调函数
     */
    external fun GetQrcodeRoomList(query_info: ByteArray?, callback: GetQrcodeRoomListCallback)
    
    /**
     * 映射自customer/OperateCustomerTransferSwitch
     * @param switch_info
     * 类型映射：wwcustomer.CustomerTransferSwitchInfo: ByteArray
     * JNI层将自动完成转换
     * @param callback 调用结果的回调函数
     */
    fun OperateCustomerTransferSwitch(switch_info: ByteArray?, callback: ICommonStringCallback?) = NOT_SUPPORT(callback)

    /**
     * 映射自customer/OperateRemindMeTransferSwitch
     * @param req
     * 类型映射：CustomerCgi.OperateRemindMeTransferReq: ByteArray
     * JNI层将自动完成转换
     * @param callback 调用结果的回调函数
     */
    external fun OperateRemindMeTransferSwitch(req: ByteArray?, callback: OperateRemindMeTransferSwitchCallback)

    /**
     * 映射自customer/OperateCustomerTransferTask
     * @param req
     * 类型映射：CustomerCgi.OperateCustomerTransferTaskReq: ByteArray
     * JNI层将自动完成转换
     * @param callback 调用结果的回调函数
     */
    external fun OperateCustomerTransferTask(req: ByteArray?, callback: OperateCustomerTransferTaskCallback)

    /**
     * 映射自customer/GetCustomerTransferTask
     * @param req
     * 类型映射：CustomerCgi.GetCustomerTransferTaskReq: ByteArray
     * JNI层将自动完成转换
     * @param callback 调用结果的回调函数
     */
    external fun GetCustomerTransferTask(req: ByteArray?, callback: GetCustomerTransferTaskCallback)

    /**
     * 映射自retailers/GetOnJobCrmRecord
     * @param req
     * 类型映射：WwCustomer.GetOnJobCrmRecordReq: ByteArray
     * JNI层将自动完成转换
     * @param callback 调用结果的回调函数
     */
    external fun GetOnJobCrmRecord(req: ByteArray?, callback: IGetOnJobCrmRecordRspCallback)

    /**
     * 映射自retailers/GetOnJobCrmRecord2
     * @param staff_vids 员工vid列表
     * @param customer_vids 客户vid列表
     * @param cursor 游标
     * @param callback 调用结果的回调函数
     */
    external fun GetOnJobCrmRecord2(
        staff_vids: LongArray?,
        customer_vids: LongArray?,
        cursor: String?,
        need_undismiss: Boolean,
        callback: IGetEnterpriseCustomerListPagerCallback2?
    )

    /**
     * 映射自customer/GetServiceRoom
     * @param req 原始请求
     * protobuf类型: custom_room.GetServiceRoomByPageReq
     * @param callback 调用结果的回调函数
     */
    external fun GetServiceRoom(req: ByteArray?, callback: GetServiceRoomCallback)

    /**
     * 映射自customer/OperCustomerSucceedNew
     * @param req 原始请求
     * protobuf类型: custom_room.OperCustomerRoomSucceedReq
     * @param callback 调用结果的回调函数
     */
    external fun OperCustomerSucceedNew(req: ByteArray?, callback: OperCustomerSucceedNewCallback)


    /**
     * 映射自customer/GetDismissUserData
     * @param req 原始请求
     * protobuf类型: GetDismissUserDataReq
     * @param callback 调用结果的回调函数
     */
    external fun GetDismissUserData(req: ByteArray?, callback: GetDismissUserDataCallback)


    /**
     * 映射自customer/GetNewestSucceedData
     * @param req 原始请求
     * protobuf类型: GetNewestSucceedDataReq
     * @param callback 调用结果的回调函数
     */
    external fun GetNewestSucceedData(req: ByteArray?, callback: GetNewestSucceedDataCallback)


    /**
     * 映射自wework/GetMyOwnerServiceGroupsAsync
     */
    external fun GetMyOwnerServiceGroupsAsync(callback: IServiceGroupDataListCallback?)

    /**
     * 映射自wework/GetMyAdminServiceRootGroupsAsync
     */
    external fun GetMyAdminServiceRootGroupsAsync(callback: IServiceGroupDataListCallback?)

    /**
     * 映射自wework/GetServiceGroupListByParentId
     */
    external fun GetServiceGroupListByParentId(parent_id: String?, callback: IServiceGroupDataListCallback?)

    /**
     * 映射自wework/GetServiceGroupDataFromIDAsync
     * @param callback 调用结果的回调函数
     */
    fun GetServiceGroupDataFromIDAsync(
        service_group_id: String?, case_sensitive: Boolean, callback: IServiceGroupDataCallback?
    ) = NOT_SUPPORT(callback)

    /**
     * 映射自wework/OperateServiceGroupAsync
     * @param data 操作的数据
     * 类型映射：group_logic.AddGroupData: ByteArray
     * JNI层将自动完成转换
     */
    external fun OperateServiceGroup(data: ByteArray?, callback: IServiceGroupDataCallback?)


    /**
     * 映射自wework/GetManagerRapidReplyList
     */
    external fun GetManagerRapidReplyList(service_id: Long, callback: FetchManagerRapidReplyListCallback)

    /**
     * 映射自wework/GetPersonalMergedRapidReplyList
     */
    external fun GetPersonalMergedRapidReplyList(callback: FetchManagerRapidReplyListCallback)

    /**
     * 映射自customer/GetPerformanceDataMainPage
     * @param req 原始请求
     * protobuf类型: CustomerCgi.GetPerformanceDataMainPageReq
     * @param callback 调用结果的回调函数
     */
    external fun GetPerformanceDataMainPage(req: ByteArray?, callback: IGetPerformanceDataMainPageRspCallback)


    /**
     * 映射自customer/GetPerformanceDetail
     * @param req 原始请求
     * protobuf类型: CustomerCgi.GetPerformanceDetailReq
     * @param callback 调用结果的回调函数
     */
    external fun GetPerformanceDetail(req: ByteArray?, callback: IGetPerformanceDetailRspCallback)

    /**
     * 映射自customer/OpRapidReplyItem
     * @param req 原始请求
     * protobuf类型:  WwCustomer.OpRapidReplyItemReq
     * @param callback 调用结果的回调函数
     */
    external fun OpRapidReplyItem(req: ByteArray?, callback: OpRapidReplyItemCallback)


    /**
     * 映射自customer/OpRapidReplyGroup
     * @param req 原始请求
     * protobuf类型: WwCustomer.OpRapidReplyGroupReq
     * @param callback 调用结果的回调函数
     */
    external fun OpRapidReplyGroup(req: ByteArray?, callback: OpRapidReplyGroupCallback)

    /**
     * 映射自customer/MoveRapidReplyItem
     * @param req 原始请求
     * protobuf类型: WwCustomer.MoveRapidReplyItemReq
     * @param callback 调用结果的回调函数
     */
    external fun MoveRapidReplyItem(req: ByteArray?, callback: MoveRapidReplyItemCallback)

    /**
     * 映射自customer/kf_opRapidReplyItem
     * @param req 原始请求
     * protobuf类型:  WwCustomer.OpRapidReplyItemReq
     * @param callback 调用结果的回调函数
     */
    external fun KFOpRapidReplyItem(req: ByteArray?, callback: OpRapidReplyItemCallback)


    /**
     * 映射自customer/kf_opRapidReplyGroup
     * @param req 原始请求
     * protobuf类型: WwCustomer.OpRapidReplyGroupReq
     * @param callback 调用结果的回调函数
     */
    external fun KFOpRapidReplyGroup(req: ByteArray?, callback: OpRapidReplyGroupCallback)

    /**
     * 映射自customer/kf_MoveRapidReplyItem
     * @param req 原始请求
     * protobuf类型: WwCustomer.MoveRapidReplyItemReq
     * @param callback 调用结果的回调函数
     */
    external fun KFMoveRapidReplyItem(req: ByteArray?, callback: MoveRapidReplyItemCallback)

    /**
     * 映射自customer/kf_set_rapid_reply_order
     * @param req 原始请求
     * protobuf类型: WwCustomer.SetRapidReplyOrderReq
     * @param callback 调用结果的回调函数
     */
    external fun KFSetRapidReplyOrder(req: ByteArray?, callback: SetRapidReplyOrderCallback)

    /**
     * 映射自customer/set_rapid_reply_order
     * @param req 原始请求
     * protobuf类型: WwCustomer.SetRapidReplyOrderReq
     * @param callback 调用结果的回调函数
     */
    external fun SetRapidReplyOrder(req: ByteArray?, callback: SetRapidReplyOrderCallback?)

    /**
     * 映射自customer/kf_MoveRapidReplyItem
     * @param req 原始请求
     * protobuf类型: WwCustomer.MoveRapidReplyItemReq
     * @param callback 调用结果的回调函数
     */
    external fun KFMergedPersonalMoveRapidReplyItem(req: ByteArray?, callback: MoveRapidReplyItemCallback?)


    /** 映射自customer/OperateKFCorpRightBannerList
     * @param callback 调用结果的回调函数
     */
    external fun OperateKFCorpRightBannerList(enable: Boolean, callback: ICommonStringCallback?)

    /**
     * 映射自customer/OperateKFMergedPersonalRightBannerList
     * @param callback 调用结果的回调函数
     */
    external fun OperateKFMergedPersonalRightBannerList(enable: Boolean, callback: ICommonStringCallback?)


    /**
     * 映射自customer/QueryGroupSendMaterial
     * @param req
     * 类型映射：WwCustomer.QueryGroupSendMaterialReq: ByteArray
     * JNI层将自动完成转换
     * @param callback 调用结果的回调函数
     */
    external fun QueryGroupSendMaterial(req: ByteArray?, callback: QueryGroupSendMaterialRspCallback)


    /**
     * 映射自customer/QueryGroupSendNeedConfirmList
     * @param req
     * 类型映射：WwCustomer.QueryGroupSendMaterialReq: ByteArray
     * JNI层将自动完成转换
     * @param callback 调用结果的回调函数
     */
    external fun QueryGroupSendNeedConfirmList(req: ByteArray?, callback: QueryGroupSendNeedConfirmListRspCallback)

}
