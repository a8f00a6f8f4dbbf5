/*
 * Reads night mode from Resources.getSystem(), not an activity.
 */
package com.tencent.luggage.util;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Stand-in for the SDK's UI helpers: dark mode is the configuration's night mode. */
public final class UIUtilsCompat {

    public static final UIUtilsCompat INSTANCE = new UIUtilsCompat();

    private UIUtilsCompat() {
    }

    public boolean isDarkMode() {
        int night = Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }
}
