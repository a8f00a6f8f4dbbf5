/*
 * Resolves a string resource id to its possibly styled text through the app context that WwUtil
 * holds.
 */
package unnamed;

import com.tencent.wework.common.utils.WwUtil;

public final class TextResources {
    private TextResources() {
    }

    public static CharSequence getText(int resId) {
        return WwUtil.appContext.getText(resId);
    }
}
