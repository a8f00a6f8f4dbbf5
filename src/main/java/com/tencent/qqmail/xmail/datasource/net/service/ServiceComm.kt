/*
 * Adds a retry policy to a reactive service call: the upstream request is resubscribed after
 * transient network failures, any error left over goes to ServiceErrorHandler, and
 * XmailCgiErrorCheck then turns each ResponseBase<R> into the plain R result.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import android.util.Log
import com.tencent.moai.template.model.ResponseBase
import com.tencent.qqmail.utilities.log.QMLog
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkUtils
import com.tencent.qqmail.xmail.datasource.net.exception.handler.XmailCgiErrorCheck
import io.reactivex.Observable
import java.io.IOException
import java.util.concurrent.TimeUnit
import unnamed.ServiceErrorHandler

fun <R> Observable<ResponseBase<R>>.requestWithRetry(
    cgi: () -> String,
    reportSuccess: () -> Unit,
    reportError: () -> Unit
): Observable<R> {
    // Each error is paired with an attempt index 0 to 2; the third error (index 2) fails the retry
    // test and is rethrown, so the request runs at most three times.
    return this.retryWhen { errors ->
        val numberedErrors =
            errors.zipWith(Observable.range(0, 3)) { error, attempt ->
                Pair(
                    error,
                    attempt
                )
            }
        // Network errors are retried with exponential backoff (1s, 2s) while the network is available
        return@retryWhen numberedErrors.flatMap { pair ->
            if (pair.second < 2 && pair.first is IOException && QMNetworkUtils.isNetworkAvailable()) {
                val delaySeconds = Math.pow(2.0, pair.second.toDouble()).toLong()
                // The log counts retries from 1 (attempt + 1), and cgi() is called only here when
                // logging.
                QMLog.log(
                    Log.WARN,
                    "BaseService",
                    "Request failed, retry ${pair.second + 1} time after $delaySeconds seconds, error: ${cgi()}, ${pair.first}"
                )
                Observable.timer(delaySeconds, TimeUnit.SECONDS)
            } else {
                // Emitting an error from the handler stops retrying and hands that error to
                // onErrorResumeNext.
                Observable.error(pair.first)
            }
        }
    }.onErrorResumeNext(ServiceErrorHandler(cgi, reportError))
        .compose(XmailCgiErrorCheck(reportSuccess, reportError))
}
