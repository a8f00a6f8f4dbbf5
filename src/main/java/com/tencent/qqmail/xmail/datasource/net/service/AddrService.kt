/*
 * Exposes four address operations: add, delete, list and modify. Each one serializes its request
 * with toRequestBody and posts it through a Retrofit interface that is created lazily. It then
 * hands the resulting Observable<ResponseBase<...>> to requestWithRetry from ServiceBase, which
 * returns the plain response type. Every call passes three empty lambdas as its remaining
 * arguments.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import com.tencent.moai.template.model.ResponseBase
import com.tencent.qqmail.xmail.datasource.net.model.addr.AddraddReq
import com.tencent.qqmail.xmail.datasource.net.model.addr.AddraddRsp
import com.tencent.qqmail.xmail.datasource.net.model.addr.AddrdelReq
import com.tencent.qqmail.xmail.datasource.net.model.addr.AddrdelRsp
import com.tencent.qqmail.xmail.datasource.net.model.addr.AddrlistReq
import com.tencent.qqmail.xmail.datasource.net.model.addr.AddrlistRsp
import com.tencent.qqmail.xmail.datasource.net.model.addr.AddrmodifyReq
import com.tencent.qqmail.xmail.datasource.net.model.addr.AddrmodifyRsp
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import unnamed.ServiceBase
import unnamed.ServiceConfig

class AddrService(serviceConfig: ServiceConfig) : ServiceBase(serviceConfig) {

    /**
     * By default, by lazy initializes under synchronization, so concurrent first calls share one
     * createService proxy.
     */
    private val api by lazy { this.createService(AddrApi::class.java) }

    fun addAddr(addraddReq: AddraddReq): Observable<AddraddRsp> {
        // The three empty lambdas mean this call supplies no extra callbacks to requestWithRetry.
        return requestWithRetry(
            api.appAddradd(addraddReq.toRequestBody()),
            {},
            {},
            {}
        )
    }

    fun deleteAddr(addrdelReq: AddrdelReq): Observable<AddrdelRsp> {
        // Follows the same pattern as addAddr, with no-op callbacks.
        return requestWithRetry(
            api.appAddrdel(addrdelReq.toRequestBody()),
            {},
            {},
            {}
        )
    }

    fun listAddr(addrlistReq: AddrlistReq): Observable<AddrlistRsp> {
        // Uses the same pattern; only the endpoint and response type differ.
        return requestWithRetry(
            api.appAddrlist(addrlistReq.toRequestBody()),
            {},
            {},
            {}
        )
    }

    fun modifyAddr(addrmodifyReq: AddrmodifyReq): Observable<AddrmodifyRsp> {
        // Uses the same pattern, posting to addr/app_addrmodify.
        return requestWithRetry(
            api.appAddrmodify(addrmodifyReq.toRequestBody()),
            {},
            {},
            {}
        )
    }

    /**
     * Every endpoint posts a prebuilt RequestBody with the cookie-type: app-sid header, so each
     * request's toRequestBody decides the wire encoding.
     */
    private interface AddrApi {
        @Headers("cookie-type: app-sid")
        @POST("addr/app_addradd")
        fun appAddradd(@Body reqBody: RequestBody): Observable<ResponseBase<AddraddRsp>>

        @Headers("cookie-type: app-sid")
        @POST("addr/app_addrdel")
        fun appAddrdel(@Body reqBody: RequestBody): Observable<ResponseBase<AddrdelRsp>>

        @Headers("cookie-type: app-sid")
        @POST("addr/app_addrlist")
        fun appAddrlist(@Body reqBody: RequestBody): Observable<ResponseBase<AddrlistRsp>>

        @Headers("cookie-type: app-sid")
        @POST("addr/app_addrmodify")
        fun appAddrmodify(@Body reqBody: RequestBody): Observable<ResponseBase<AddrmodifyRsp>>
    }
}
