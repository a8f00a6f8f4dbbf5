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
}
