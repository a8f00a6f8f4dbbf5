package unnamed;

import com.tencent.wework.R;

/**
 * View ids of the app (Ids is the same holder).
 */
public class ViewIds {
    public static final int fragmentContainer = R.id.fragment_container;
    public static final int swipeBackLayout = R.id.swipe_back_layout;
    public static final int statusBarView = R.id.status_bar_view;
    public static final int debugItemName = R.id.debug_item_name;
    public static final int topBar = R.id.top_bar;
    public static final int webView = R.id.web_view;
    public static final int topBarBack = R.id.top_bar_back;
    public static final int topBarClose = R.id.top_bar_close;
}
