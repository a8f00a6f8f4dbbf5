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
}
