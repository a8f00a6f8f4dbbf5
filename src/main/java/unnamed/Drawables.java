/*
 * Holds drawable resource ids as int constants, so code names an image through a field here
 * instead of an R entry. DrawableIds inherits every field, so both names give the same ids.
 */
package unnamed;

import com.tencent.wework.R;

/**
 * Drawable resources of the app (DrawableIds is the same holder).
 */
public class Drawables {
    public static final int topBarBack = R.drawable.top_bar_back;
    public static final int cardBackground = R.drawable.card_background;
    public static final int topBarMine = R.drawable.top_bar_mine;
    public static final int topBarMore = R.drawable.top_bar_more;
    public static final int emptyMoments = R.drawable.empty_moments;
    public static final int icon_arrow_right = R.drawable.icon_arrow_right;
    /**
     * icon_back reads the same top_bar_back drawable as topBarBack, so both fields hold one id.
     */
    public static final int icon_back = R.drawable.top_bar_back;
    public static final int icon_info = R.drawable.icon_info;
    public static final int icon_add_member = R.drawable.icon_add_member;
    public static final int default_user_avatar = R.drawable.default_user_avatar;
    public static final int default_department_avatar = R.drawable.default_department_avatar;
}
