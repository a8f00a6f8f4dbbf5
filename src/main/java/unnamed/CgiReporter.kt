/*
 * Runs the caller's report callback once, for a success answer and for an error answer alike.
 */
package unnamed

import com.tencent.moai.template.model.ResponseBase

/** Hands a cgi answer's head on to the caller's report callback. */
object CgiReporter {

    fun reportSuccess(report: () -> Unit, head: ResponseBase.Head) = report()

    fun reportError(report: () -> Unit, head: ResponseBase.Head) = report()
}
