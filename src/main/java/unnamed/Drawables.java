package unnamed;

import com.tencent.wework.R;

/**
 * Drawable resources of the app (DrawableIds is the same holder).
 */
public class Drawables {
    public static final int topBarBack = R.drawable.top_bar_back;
    public static final int cardBackground = R.drawable.card_background;
    public static final int emptyMoments = R.drawable.empty_moments;
}
