/*
 * Each public method turns its request model into a body with toRequestBody, calls the matching
 * LoginApi method to get an Observable of ResponseBase, and passes it to requestWithRetry with
 * that call's Cgi, ReportSuccess and ReportError constants. The proxy comes from serviceLazy, so
 * createApi runs at most once. Six methods share three server paths and differ by cookie-type
 * header.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import com.tencent.moai.template.model.ResponseBase
import com.tencent.qqmail.xmail.datasource.net.model.login.CloseReq
import com.tencent.qqmail.xmail.datasource.net.model.login.CloseRsp
import com.tencent.qqmail.xmail.datasource.net.model.login.LoginReq
import com.tencent.qqmail.xmail.datasource.net.model.login.LoginRsp
import com.tencent.qqmail.xmail.datasource.net.model.login.RegisterReq
import com.tencent.qqmail.xmail.datasource.net.model.login.RegisterRsp
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.ServiceBase
import unnamed.ServiceConfig

class LoginService(serviceConfig: ServiceConfig) : ServiceBase(serviceConfig) {


    /**
     * Kotlin's default lazy is synchronized, so concurrent first callers share one proxy.
     */
    val serviceLazy = lazy { createApi(LoginApi::class.java) }

    /**
     * A getter rather than a stored field, so constructing the service alone never calls
     * createApi.
     */
    val api: LoginApi get() = serviceLazy.value

    /**
     * Uses the app-sid variant of login/app_close; accountRecovery posts to the same path.
     */
    fun appClose(
        closeReq: CloseReq
    ) = requestWithRetry(
        api.appCloseSid(closeReq.toRequestBody()),
        LoginServiceAppCloseCgi,
        LoginServiceAppCloseReportSuccess,
        LoginServiceAppCloseReportError
    )

    /**
     * Posts to login/app_close like appClose, only switching the cookie-type header to
     * app-commkey-check.
     */
    fun accountRecovery(
        closeReq: CloseReq
    ) = requestWithRetry(
        api.appCloseCheck(closeReq.toRequestBody()),
        LoginServiceAccountRecoveryCgi,
        LoginServiceAccountRecoveryReportSuccess,
        LoginServiceAccountRecoveryReportError
    )

    /**
     * Same login/app_login path as appLogin and accountRegister; the app-commkey-check header sets
     * it apart.
     */
    fun accountCheckUnRegister(
        loginReq: LoginReq
    ) = requestWithRetry(
        api.appLoginCheck(loginReq.toRequestBody()),
        LoginServiceAccountCheckUnRegisterCgi,
        LoginServiceAccountCheckUnRegisterReportSuccess,
        LoginServiceAccountCheckUnRegisterReportError
    )

    /**
     * language goes into the URL query, not into the body built from loginReq.
     */
    fun appLogin(
        loginReq: LoginReq,
        language: String,
    ) = requestWithRetry(
        api.appLoginPwd(loginReq.toRequestBody(), language),
        LoginServiceAppLoginCgi,
        LoginServiceAppLoginReportSuccess,
        LoginServiceAppLoginReportError
    )

    /**
     * Same LoginReq and path as accountCheckUnRegister, but sent with the app-commkey cookie type.
     */
    fun accountRegister(
        loginReq: LoginReq
    ) = requestWithRetry(
        api.appLoginCommKey(loginReq.toRequestBody()),
        LoginServiceAccountRegisterCgi,
        LoginServiceAccountRegisterReportSuccess,
        LoginServiceAccountRegisterReportError
    )

    /**
     * Shares the app-commkey cookie type with accountRegister but targets login/app_register.
     */
    fun appRegister(
        registerReq: RegisterReq
    ) = requestWithRetry(
        api.appRegisterCall(registerReq.toRequestBody()),
        LoginServiceAppRegisterCgi,
        LoginServiceAppRegisterReportSuccess,
        LoginServiceAppRegisterReportError
    )

    interface LoginApi {

        @Headers("cookie-type: app-sid")
        @POST("login/app_close")
        fun appCloseSid(
            @Body reqBody: RequestBody
        ): Observable<ResponseBase<CloseRsp>>

        @Headers("cookie-type: app-commkey-check")
        @POST("login/app_close")
        fun appCloseCheck(
            @Body reqBody: RequestBody
        ): Observable<ResponseBase<CloseRsp>>

        @Headers("cookie-type: app-commkey-check")
        @POST("login/app_login")
        fun appLoginCheck(
            @Body reqBody: RequestBody
        ): Observable<ResponseBase<LoginRsp>>

        @Headers("cookie-type: app-pwd")
        @POST("login/app_login")
        fun appLoginPwd(
            @Body reqBody: RequestBody,
            @Query("language") language: String,
        ): Observable<ResponseBase<LoginRsp>>

        @Headers("cookie-type: app-commkey")
        @POST("login/app_login")
        fun appLoginCommKey(
            @Body reqBody: RequestBody
        ): Observable<ResponseBase<LoginRsp>>

        @Headers("cookie-type: app-commkey")
        @POST("login/app_register")
        fun appRegisterCall(
            @Body reqBody: RequestBody
        ): Observable<ResponseBase<RegisterRsp>>
    }


}
