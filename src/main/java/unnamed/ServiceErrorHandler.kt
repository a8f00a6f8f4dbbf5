/*
 * Fits Rx operators that map an error to a replacement source. On an upstream error it logs the
 * cgi name with the error, runs the error report once, and re-emits the same error, so the
 * subscriber still sees the failure.
 */
package unnamed

import android.util.Log
import com.tencent.moai.template.model.ResponseBase
import com.tencent.qqmail.utilities.log.QMLog
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/** Logs and reports a request that failed before an answer came, then fails the stream with it. */
class ServiceErrorHandler<R>(
    private val cgi: () -> String,
    private val reportError: () -> Unit,
) : Function<Throwable, ObservableSource<ResponseBase<R>>> {

    override fun apply(error: Throwable): ObservableSource<ResponseBase<R>> {
        QMLog.log(Log.ERROR, "ServiceErrorHandler", "cgi request failed: ${cgi()}, $error")
        reportError()
        return Observable.error(error)
    }
}
