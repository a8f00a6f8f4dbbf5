package com.tencent.qqmail.xmail.datasource.net.service

/**
 * Singleton callable giving the cgi label of the call, its request's path, for the retry log.
 */
internal object LoginServiceAppRegisterCgi: () -> String{
    override fun invoke(): String {
        return "login/app_register"
    }
}
