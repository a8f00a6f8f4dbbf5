/*
 * Singleton through which code opens the debug-info screen with a text to show.
 */
package unnamed

import android.app.Activity
import com.tencent.wework.setting.controller.debug.WwDebugInfoActivity

/** The debug service: it opens the debug-info screen with a text. */
class DebugServiceProvider private constructor() {
    fun startDebugInfoActivity(activity: Activity?, info: String) {
        // A null activity skips the start without an error; WwDebugInfoActivity.createIntent
        // builds the Intent.
        activity?.startActivity(WwDebugInfoActivity.createIntent(info))
    }

    companion object {
        private val instance = DebugServiceProvider()

        @JvmStatic
        fun get(): DebugServiceProvider = instance
    }
}
