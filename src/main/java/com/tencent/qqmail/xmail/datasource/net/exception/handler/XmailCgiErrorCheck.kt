/*
 * Turns a stream of wrapped CGI responses into a stream of their bodies, running the work on the
 * IO scheduler. A zero head.ret emits the body; any other value is logged, reported and turned
 * into an XMailCgiException.
 */
package com.tencent.qqmail.xmail.datasource.net.exception.handler

import android.util.Log
import com.tencent.moai.template.model.ResponseBase
import com.tencent.qqmail.model.mail.QMSettingManager
import com.tencent.qqmail.utilities.log.QMLog
import com.tencent.qqmail.xmail.datasource.net.exception.XMailCgiException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers
import unnamed.CgiReporter

/**
 * reportSuccess and reportError are handed to CgiReporter together with the response head; this
 * class never calls them itself.
 */
class XmailCgiErrorCheck<R> (
    val reportSuccess: () -> Unit,
    val reportError: () -> Unit,
) : ObservableTransformer<ResponseBase<R>, R> {
    override fun apply(upstream: Observable<ResponseBase<R>>): ObservableSource<R> =
        upstream
            .subscribeOn(Schedulers.io())
            .flatMap {
                // Server time is stored for every response, failed ones included. A null head.time
                // falls back to device time in seconds.
                QMSettingManager.sharedInstance().setSvrTime(it.head.time ?: System.currentTimeMillis() / 1000)
                // Zero is the only success code; any other value, negative included, takes the
                // error path.
                if (it.head.ret != 0) {
                    QMLog.log(Log.ERROR, "XmailCgiErrorCheck", "cgi request error, head: ${it.head}")
                    CgiReporter.reportError(reportError, it.head) // 回报接口错误数据
                    // An error returned from flatMap ends the downstream stream, so no later
                    // upstream responses are emitted.
                    Observable.error(XMailCgiException(it.head))
                } else {
                    CgiReporter.reportSuccess(reportSuccess, it.head) // 回报接口成功数据
                    Observable.just(it.body)
                }
            }
}
