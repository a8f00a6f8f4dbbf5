/*
 * Constant int aliases for R.string ids, so callers can name strings without importing R;
 * StringIds inherits the same fields.
 */
package unnamed;

import com.tencent.wework.R;

/**
 * String resources of the app (StringIds is the same holder).
 */
public class Strings {
    /**
     * The values are resource ids, not text; resolve them with TextResources.getText or show them
     * with Toaster.showRes.
     */
    public static final int networkUnavailableMessage = R.string.network_unavailable_message;
    public static final int dialogConfirm = R.string.dialog_confirm;
    public static final int networkHelp = R.string.network_help;
    public static final int networkTips = R.string.network_tips;
    /**
     * Holds the same resource as dialogConfirm, so either name gives the same string.
     */
    public static final int confirm = R.string.dialog_confirm;
    public static final int cancel = R.string.dialog_cancel;
    public static final int operationFailed = R.string.operation_failed;
    public static final int operationSuccess = R.string.operation_success;
    public static final int shareSendSuccess = R.string.share_send_success;
    public static final int shareSendFailed = R.string.share_send_failed;
    public static final int bbsPublish = R.string.bbs_publish;
    public static final int momentsEnterpriseListTitle = R.string.moments_enterprise_list_title;
    public static final int momentsEnterpriseListEmpty = R.string.moments_enterprise_list_empty;
    public static final int momentsSentCount = R.string.moments_sent_count;
    public static final int momentsUnsentCount = R.string.moments_unsent_count;
    public static final int momentsDetailTitle = R.string.moments_detail_title;
    public static final int visual_range_title = R.string.visual_range_title;
    public static final int scope_add_confirm_tip = R.string.scope_add_confirm_tip;
    public static final int scope_add_confirm_tip_education = R.string.scope_add_confirm_tip_education;
}
