/*
 * A Kotlin object holding one ActivityIntents instance, whose method builds an explicit intent for
 * NoNetworkTipsActivity from any context.
 */
package unnamed

import android.content.Context
import android.content.Intent

import com.tencent.wework.common.controller.NoNetworkTipsActivity

/**
 * Intents of the app's screens.
 */
object ActivityRouter {
    val activityIntents = ActivityIntents()

    class ActivityIntents {
        fun obtainIntent_NoNetworkTipsActivity(context: Context): Intent =
            Intent(context, NoNetworkTipsActivity::class.java)
    }
}
