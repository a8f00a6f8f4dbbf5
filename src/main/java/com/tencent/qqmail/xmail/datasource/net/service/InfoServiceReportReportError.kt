/*
 * An object usable as a no-argument function; invoking it does nothing and returns Unit.
 */
package com.tencent.qqmail.xmail.datasource.net.service

internal object InfoServiceReportReportError: () -> Unit{
    override fun invoke() {
        return
    }
}
