/*
 * Aliases for R.anim ids under camel-case names. Each constant holds exactly its R.anim value, so
 * it can be passed wherever an animation resource id is expected.
 */
package unnamed;

import com.tencent.wework.R;

/**
 * Animation resources of the app.
 */
public class AnimIds {
    public static final int fragmentEnter = R.anim.fragment_enter;
    public static final int fragmentExit = R.anim.fragment_exit;
    public static final int fragmentPopEnter = R.anim.fragment_pop_enter;
    public static final int fragmentPopExit = R.anim.fragment_pop_exit;
    public static final int hold = R.anim.hold;
    public static final int swipeBackExit = R.anim.swipe_back_exit;
}
