/*
 * A no-argument function object whose invoke has no effect and returns Unit.
 */
package com.tencent.qqmail.xmail.datasource.net.service

internal object LoginServiceAccountRecoveryReportSuccess: () -> Unit{
    override fun invoke() {
        return
    }
}
