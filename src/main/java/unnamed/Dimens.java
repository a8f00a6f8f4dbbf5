/*
 * Holds dimension resource ids as constants, for the top bar height and the common item height.
 */
package unnamed;

import com.tencent.wework.R;

/**
 * Dimension resources of the app.
 */
public class Dimens {
    public static final int topBarHeight = R.dimen.top_bar_height;
    public static final int common_item_height = R.dimen.common_item_height;
}
