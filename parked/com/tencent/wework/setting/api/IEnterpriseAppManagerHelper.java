/*
 * Declares the operations a settings component offers over lists of enterprise app data. It
 * filters such lists by several criteria, finds one entry by either of two long ids, and groups
 * entries. It converts protobuf app details or a visual range into list items. It also reads and
 * sets one boolean flag. No bodies appear here; callers depend only on these signatures.
 */
package com.tencent.wework.setting.api;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.common.model.OpenApiEngineKey$VisualRange;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;

import java.util.Collection;
import java.util.List;

import unnamed.EnterpriseAppData;
import unnamed.VisualRangeAppItem;

/**
 * The annotation's name attribute holds the fully qualified name of a class, given as a string.
 */
@ImplApi(name = "com.tencent.wework.setting.EnterpriseAppManagerHelperImpl")
public interface IEnterpriseAppManagerHelper extends IApi {
    List<EnterpriseAppData> filterCooperateAppList(List<EnterpriseAppData> appList, boolean filterFlag);

    List<EnterpriseAppData> filterInVisibleAppList(List<EnterpriseAppData> appList);

    List<EnterpriseAppData> filterMessageFilterAppList(List<EnterpriseAppData> appList);

    List<EnterpriseAppData> filterSendMessageAppList(List<EnterpriseAppData> appList);

    /**
     * The two lookups share a shape, a long id plus a collection, and return a single element
     * rather than a list.
     */
    EnterpriseAppData findData(long cgiAppId, Collection<EnterpriseAppData> datas);

    EnterpriseAppData findDataByAppId(long appId, Collection<EnterpriseAppData> datas);

    List<EnterpriseAppData> groupData(List<EnterpriseAppData> data);

    boolean isEnterpriseManagerFirstUser();

    boolean isShowCooperateEntrance();

    void setEnterpriseManagerFirstUser();

    /**
     * This overload takes a result callback as well as returning a list.
     */
    List<VisualRangeAppItem> transformData(OpenApiEngineKey$VisualRange visRange, boolean compel, boolean autoAdjust, ICommonResultCallback callback);

    /**
     * This and the next method both map the same protobuf detail list into app data.
     */
    List<EnterpriseAppData> transformData(List<WwOpenapi.WSNewCorpAppDetail> dataList);

    List<EnterpriseAppData> transformDataForExternalAppSelect(List<WwOpenapi.WSNewCorpAppDetail> dataList);
}
