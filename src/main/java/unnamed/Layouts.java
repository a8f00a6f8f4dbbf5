/*
 * Holds layout resource ids as int constants, so code names a layout through a field here instead
 * of an R entry. LayoutIds inherits every field, so both names give the same ids. The ids cover
 * the debug, web, easy-list, moments and scope screens.
 */
package unnamed;

import com.tencent.wework.R;

/**
 * Layout resources of the app (LayoutIds is the same holder).
 */
public class Layouts {
    public static final int meetingCard = R.layout.meeting_card;
    public static final int debugSwitchItem = R.layout.debug_switch_item;
    public static final int debugSwitchHeader = R.layout.debug_switch_header;
    public static final int jsWebFragment = R.layout.js_web_fragment;
    public static final int jsFullScreenWebActivity = R.layout.js_full_screen_web_activity;
    public static final int easyListFragment = R.layout.easy_list_fragment;
    /**
     * EmptyCell inflates this layout, so it must contain the views that EmptyCell looks up by
     * emptyCellImage and emptyCellText.
     */
    public static final int easyListEmptyCell = R.layout.easy_list_empty_cell;
    public static final int momentsEnterpriseListItem = R.layout.moments_enterprise_list_item;
    public static final int momentsEnterpriseMembersDetail = R.layout.moments_enterprise_members_detail;
    public static final int momentsEnterpriseDetail = R.layout.moments_enterprise_detail;
    public static final int fragment_manage_scope_group_list = R.layout.fragment_manage_scope_group_list;
}
