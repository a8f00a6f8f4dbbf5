/*
 * Sends five kinds of app-info requests (language check, nickname sync, photo recognition, ad-mail
 * rejection report, translation) to the server as POST calls and returns their replies as RxJava
 * Observables. Each public method turns its request model into a RequestBody and calls the
 * matching Retrofit endpoint. It then hands the raw Observable to the inherited requestWithRetry.
 * The Retrofit proxy is built once, on first use, and shared by every call.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import com.tencent.moai.template.model.ResponseBase
import com.tencent.qqmail.xmail.datasource.net.model.appinfo.CheckLangReq
import com.tencent.qqmail.xmail.datasource.net.model.appinfo.CheckLangRsp
import com.tencent.qqmail.xmail.datasource.net.model.appinfo.EmailNicknameSyncReq
import com.tencent.qqmail.xmail.datasource.net.model.appinfo.EmailNicknameSyncRsp
import com.tencent.qqmail.xmail.datasource.net.model.appinfo.PhotoRecognitionReq
import com.tencent.qqmail.xmail.datasource.net.model.appinfo.PhotoRecognitionRsp
import com.tencent.qqmail.xmail.datasource.net.model.appinfo.RejectAdmailReportReq
import com.tencent.qqmail.xmail.datasource.net.model.appinfo.RejectAdmailReportRsp
import com.tencent.qqmail.xmail.datasource.net.model.appinfo.TranslationReq
import com.tencent.qqmail.xmail.datasource.net.model.appinfo.TranslationRsp

import io.reactivex.Observable
import okhttp3.RequestBody

import retrofit2.http.Headers
import retrofit2.http.POST

import unnamed.ServiceBase
import unnamed.ServiceConfig

/**
 * The ServiceConfig goes straight to ServiceBase, which supplies createService and
 * requestWithRetry.
 */
class AppinfoService constructor(serviceConfig: ServiceConfig) : ServiceBase(serviceConfig) {

    /**
     * Kotlin's default lazy is synchronized, so threads racing on the first request still get one
     * shared proxy.
     */
    private val serviceApi by lazy { createService(AppinfoApi::class.java) }

    /**
     * Retrofit builds this interface's implementation; every method takes an already serialized
     * body and emits the reply wrapped in ResponseBase.
     */
    interface AppinfoApi {
        /**
         * All five endpoints send this same custom header, so code that reads request headers can
         * treat them alike.
         */
        @Headers("cookie-type: app-sid")
        @POST("appinfo/checklang")
        fun checkLang(@retrofit2.http.Body reqBody: RequestBody): Observable<ResponseBase<CheckLangRsp>>

        @Headers("cookie-type: app-sid")
        @POST("appinfo/email_nickname_sync")
        fun emailNicknameSync(@retrofit2.http.Body reqBody: RequestBody): Observable<ResponseBase<EmailNicknameSyncRsp>>

        @Headers("cookie-type: app-sid")
        @POST("appinfo/photo_recognition")
        fun photoRecognition(@retrofit2.http.Body reqBody: RequestBody): Observable<ResponseBase<PhotoRecognitionRsp>>

        @Headers("cookie-type: app-sid")
        @POST("appinfo/reject_admail_report")
        fun rejectAdmailReport(@retrofit2.http.Body reqBody: RequestBody): Observable<ResponseBase<RejectAdmailReportRsp>>

        @Headers("cookie-type: app-sid")
        @POST("appinfo/translation")
        fun translation(@retrofit2.http.Body reqBody: RequestBody): Observable<ResponseBase<TranslationRsp>>
    }

    /**
     * Any call made through this proxy skips requestWithRetry and yields the ResponseBase wrapper
     * itself.
     */
    fun getService(): AppinfoApi = serviceApi

    /**
     * The types trace the flow: ResponseBase<CheckLangRsp> goes in, and Observable<CheckLangRsp>
     * comes out, so requestWithRetry removes the wrapper.
     */
    fun checkLang(checkLangReq: CheckLangReq): Observable<CheckLangRsp> {
        val originObservable = getService().checkLang(checkLangReq.toRequestBody())
        return requestWithRetry(originObservable, {}, {}, {})
    }

    /**
     * Same pattern as checkLang, with the same three empty lambdas.
     */
    fun emailNicknameSync(emailNicknameSyncReq: EmailNicknameSyncReq): Observable<EmailNicknameSyncRsp> {
        val originObservable = getService().emailNicknameSync(emailNicknameSyncReq.toRequestBody())
        return requestWithRetry(originObservable, {}, {}, {})
    }

    fun photoRecognition(photoRecognitionReq: PhotoRecognitionReq): Observable<PhotoRecognitionRsp> {
        val originObservable = getService().photoRecognition(photoRecognitionReq.toRequestBody())
        return requestWithRetry(originObservable, {}, {}, {})
    }

    fun rejectAdmailReport(rejectAdmailReportReq: RejectAdmailReportReq): Observable<RejectAdmailReportRsp> {
        val originObservable = getService().rejectAdmailReport(rejectAdmailReportReq.toRequestBody())
        return requestWithRetry(originObservable, {}, {}, {})
    }

    /**
     * The last endpoint follows the same pattern; a new endpoint needs both an AppinfoApi method
     * and a wrapper like this.
     */
    fun translation(translationReq: TranslationReq): Observable<TranslationRsp> {
        val originObservable = getService().translation(translationReq.toRequestBody())
        return requestWithRetry(originObservable, {}, {}, {})
    }
}
