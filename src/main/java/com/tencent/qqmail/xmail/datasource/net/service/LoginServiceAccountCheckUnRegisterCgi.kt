/*
 * A no-argument function object that always returns the fixed string login/app_login.
 */
package com.tencent.qqmail.xmail.datasource.net.service

/** The cgi label of the call, its request's path, for the logs. */
internal object LoginServiceAccountCheckUnRegisterCgi: () -> String{
    override fun invoke(): String {
        return "login/app_login"
    }
}
