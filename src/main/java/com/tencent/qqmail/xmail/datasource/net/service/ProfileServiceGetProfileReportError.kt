package com.tencent.qqmail.xmail.datasource.net.service

/**
 * Singleton no-op callable; invoke returns Unit with no side effect.
 */
internal object ProfileServiceGetProfileReportError: () -> Unit{
    override fun invoke() {
        return
    }
}
