/*
 * Constant aliases for R.id values, so views can be named without importing R. Each field holds an
 * id, not a view, and is used with findViewById or setId.
 */
package unnamed;

import com.tencent.wework.R;

/**
 * View ids of the app.
 */
public class ViewIds {
    public static final int fragmentContainer = R.id.fragment_container;
    public static final int swipeBackLayout = R.id.swipe_back_layout;
    /**
     * StatusBarUtil uses this id both to tag its bar and to find it again, so no other view in the
     * decor view may carry it.
     */
    public static final int statusBarView = R.id.status_bar_view;
    public static final int debugItemName = R.id.debug_item_name;
    public static final int topBar = R.id.top_bar;
    public static final int webView = R.id.web_view;
    public static final int topBarBack = R.id.top_bar_back;
    public static final int topBarClose = R.id.top_bar_close;
    public static final int easyListTopBar = R.id.easy_list_top_bar;
    public static final int easyListRecyclerView = R.id.easy_list_recycler_view;
    public static final int emptyCellImage = R.id.empty_cell_image;
    public static final int emptyCellText = R.id.empty_cell_text;
    public static final int itemContainer = R.id.item_container;
    public static final int contentView = R.id.content_view;
    public static final int timeText = R.id.time_text;
    public static final int sendStatusText = R.id.send_status_text;
    public static final int sendingText = R.id.sending_text;
    public static final int momentsDetailTopBar = R.id.moments_detail_top_bar;
}
