/*
 * Turns SDK startup callbacks into the result of one promise. An SDK error rejects it. The init
 * result marks init as done and stores the uptime, then resolves on code 0 or rejects with a
 * server error. Proxy results are only logged, and status events are ignored.
 */
package com.tencent.wework.tencent_meeting

import android.os.SystemClock
import com.google.protobuf.nano.MessageNano
import com.tencent.wemeet.sdk.util.TMKV
import com.tencent.wework.foundation.callback.CgiError
import unnamed.Logger
import unnamed.Promise
import unnamed.SdkListener
import unnamed.StartupMetrics

class SdkInitCallback(
    @JvmField val promise: Promise<MessageNano>
) : SdkListener {

    override fun onSetProxyResult(code: Int, msg: String) {
        Logger.info("TMAccount", "preloadSDK onSetProxyResult code=$code msg=$msg")
    }

    override fun onSdkError(code: Int, msg: String) {
        Logger.error("TMAccount", "preloadSDK onSDKError code=$code msg=$msg")
        promise.reject(CgiError.makeExcept(code, msg))
    }

    override fun onSdkStatus(code: Int, msg: String) {}

    override fun onInitResult(code: Int, msg: String) {
        Logger.info("TMAccount", "sdk init success code=$code msg=$msg")
        // These steps run before the code check, so a failed init still counts as done.
        TMAccount.setInitState(TMAccount.INIT_STATE_DONE)
        TMKV.setUptimeMillis(SystemClock.uptimeMillis())
        // Only code 0 records the ready time. Any other code, such as 5, rejects instead.
        if (code == 0) {
            StartupMetrics.instance.recordSdkReadyTime(SystemClock.uptimeMillis())
            promise.resolve(null)
        } else {
            promise.reject(CgiError.serverError(code, msg))
        }
    }
}
