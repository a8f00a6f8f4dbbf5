/*
 * Stores per-account flags in the private preferences file app_config. Each key is a prefix plus
 * the vid, so every account keeps its own flag.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.wework.common.utils.WwUtil;

/** App settings kept in preferences. */
public final class AppConfig {
    private AppConfig() {
    }

    private static SharedPreferences prefs() {
        return WwUtil.appContext.getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    /** Whether the confirmation before adding scope members was shown to the account vid. */
    public static boolean isScopeConfirmShown(long vid) {
        // An unset key reads as false; for example, vid 42 uses the key scope_confirm_shown_42.
        return prefs().getBoolean("scope_confirm_shown_" + vid, false);
    }

    public static void setScopeConfirmShown(boolean shown, long vid) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        prefs().edit().putBoolean("scope_confirm_shown_" + vid, shown).apply();
    }
}
