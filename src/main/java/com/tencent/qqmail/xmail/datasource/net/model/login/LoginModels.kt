/*
 * Login and register send an account and password and get back a nullable sid. Close sends a sid
 * and gets back a closed flag.
 */
package com.tencent.qqmail.xmail.datasource.net.model.login

import com.tencent.qqmail.xmail.datasource.net.model.BaseReq

data class CloseReq(val sid: String?) : BaseReq()

data class CloseRsp(val closed: Boolean)

data class LoginReq(val account: String?, val password: String?) : BaseReq()

data class LoginRsp(val sid: String?)

data class RegisterReq(val account: String?, val password: String?) : BaseReq()

data class RegisterRsp(val sid: String?)
