/*
 * Formats a string resource with arguments through the app context held in WwUtil.appContext.
 */
package unnamed;

import com.tencent.wework.common.utils.WwUtil;

public final class ResourceUtil {
    private ResourceUtil() {
    }

    /** The string resource formatted with the arguments. */
    public static String formatString(int resId, Object... args) {
        // The arguments fill the resource's format specifiers the same way String.format does.
        return WwUtil.appContext.getString(resId, args);
    }
}
