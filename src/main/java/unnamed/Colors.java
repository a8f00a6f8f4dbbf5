/*
 * Holds colour resource ids as int constants, so code names a colour through a field here instead
 * of an R entry, and ColorIds inherits every field. The values are resource ids, not ARGB colours:
 * DialogUtil resolves dialogPrimary through WwUtil.getColor before it uses it. Several fields
 * point at differently named resources, for example sentCountText reads moments_sent_count_text.
 */
package unnamed;

import com.tencent.wework.R;

/**
 * Colour resources of the app (ColorIds is the same holder).
 */
public class Colors {
    public static final int statusBarColor = R.color.status_bar_color;
    public static final int topBarBackground = R.color.top_bar_background;
    public static final int dialogPrimary = R.color.dialog_primary;
    public static final int webFullScreenTopBar = R.color.web_full_screen_top_bar;
    public static final int webFullScreenButton = R.color.web_full_screen_button;
    public static final int sentCountText = R.color.moments_sent_count_text;
    /**
     * From here on, the fields keep snake_case names and point at scope_-prefixed colours.
     */
    public static final int group_item_title = R.color.scope_group_item_title;
    public static final int header_title = R.color.scope_header_title;
    public static final int header_title_disabled = R.color.scope_header_title_disabled;
    public static final int add_member_title = R.color.scope_add_member_title;
    public static final int group_description = R.color.scope_group_description;
    public static final int default_description = R.color.scope_default_description;
    public static final int page_background = R.color.scope_page_background;
}
