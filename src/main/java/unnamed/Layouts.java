package unnamed;

import com.tencent.wework.R;

/**
 * Layout resources of the app (LayoutIds is the same holder).
 */
public class Layouts {
    public static final int meetingCard = R.layout.meeting_card;
}
