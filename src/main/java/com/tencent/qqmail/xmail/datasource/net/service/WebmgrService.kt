/*
 * Sends spam reports: spamreport turns the request into a body, posts it through the lazily
 * created Retrofit WebmgrApi, and unwraps the response with requestWithRetry.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import com.tencent.moai.template.model.ResponseBase
import com.tencent.qqmail.xmail.datasource.net.model.webmgr.SpamreportReq
import com.tencent.qqmail.xmail.datasource.net.model.webmgr.SpamreportRsp
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import unnamed.ServiceBase
import unnamed.ServiceConfig

class WebmgrService(serviceConfig: ServiceConfig) : ServiceBase(serviceConfig) {

    /**
     * createApi runs only on the first getApi call, and that instance is reused afterwards.
     */
    private val apiLazy: Lazy<WebmgrApi> = lazy { createApi(WebmgrApi::class.java) }

    fun getApi(): WebmgrApi = apiLazy.value

    fun spamreport(spamreportReq: SpamreportReq): Observable<SpamreportRsp> {
        // The empty lambdas report nothing on success or error, and the "mgr/spamreport" label is
        // used for retry logs and error handling.
        return getApi().postSpamreport(spamreportReq.toRequestBody())
            .requestWithRetry({ "mgr/spamreport" }, {}, {})
    }

    interface WebmgrApi {

        @Headers("cookie-type: app-sid")
        @POST("mgr/spamreport")
        fun postSpamreport(@Body reqBody: RequestBody): Observable<ResponseBase<SpamreportRsp>>
    }
}
