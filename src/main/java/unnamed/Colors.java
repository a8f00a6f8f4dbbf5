package unnamed;

import com.tencent.wework.R;

/**
 * Colour resources of the app (ColorIds is the same holder).
 */
public class Colors {
    public static final int statusBarColor = R.color.status_bar_color;
    public static final int topBarBackground = R.color.top_bar_background;
    public static final int sentCountText = R.color.moments_sent_count_text;
}
