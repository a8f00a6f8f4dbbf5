/*
 * Mutable row model for the manage-scope group list; an adapter reads its view type, texts,
 * colour, icon, arrow and divider flags through the getters. Group rows wrap a ServiceGroupData,
 * whose name supplies the title unless setTitle overrides it. Action rows may carry null data and
 * set their title themselves. Every field except the group data is set by the caller after
 * construction.
 */
package unnamed;

import com.tencent.wework.foundation.model.pb.WwCustomer;

/**
 * A row of the manage-scope group list: view type 1 is a service group (titled by its name), view
 * type 0 an action row (actionType 1 the rule, 2 add members).
 */
public class ScopeGroupListItem {
    /**
     * The group data may be null for action rows, and it is the only field fixed when the row is
     * built.
     */
    private final WwCustomer.ServiceGroupData groupData;
    private int viewType;
    private int actionType;
    private String title;
    private String subtitle;
    /**
     * The subtitle defaults to one line; the other ints start at 0 and the flags at false until
     * they are set.
     */
    private int subtitleMaxLines = 1;
    private int titleColor;
    private int rightIconResId;
    private boolean showRightArrow;
    private boolean topItem;
    private boolean showTopDivider;
    private boolean showBottomDivider;

    public ScopeGroupListItem(WwCustomer.ServiceGroupData groupData) {
        this.groupData = groupData;
    }

    public WwCustomer.ServiceGroupData getGroupData() {
        return groupData;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String getTitle() {
        // The title falls back in order: an explicit title, then the group's name, then an empty
        // string. For example, with no title set and a group named Sales, this returns Sales; with
        // null data it returns an empty string.
        return title != null ? title : groupData != null ? groupData.groupName : "";
    }

    public void setTitle(String title) {
        // Setting null brings back the fallback to the group's name.
        this.title = title;
    }

    public String getSubtitle() {
        // The subtitle has no fallback: an unset subtitle reads as null.
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getSubtitleMaxLines() {
        return subtitleMaxLines;
    }

    public void setSubtitleMaxLines(int subtitleMaxLines) {
        this.subtitleMaxLines = subtitleMaxLines;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getRightIconResId() {
        return rightIconResId;
    }

    public void setRightIconResId(int rightIconResId) {
        // The resource id is stored as given; this class does not load or check it.
        this.rightIconResId = rightIconResId;
    }

    public boolean isShowRightArrow() {
        return showRightArrow;
    }

    public void setShowRightArrow(boolean showRightArrow) {
        this.showRightArrow = showRightArrow;
    }

    public void setTopItem(boolean topItem) {
        this.topItem = topItem;
    }

    public boolean isShowTopDivider() {
        return showTopDivider;
    }

    public void setShowTopDivider(boolean showTopDivider) {
        this.showTopDivider = showTopDivider;
    }

    public boolean isShowBottomDivider() {
        return showBottomDivider;
    }

    public void setShowBottomDivider(boolean showBottomDivider) {
        this.showBottomDivider = showBottomDivider;
    }
}
