/*
 * Gives subclasses a Retrofit built lazily once per instance, with RxJava2 call adapters and Gson
 * conversion, so API interfaces return Observables. createService does exactly what createApi
 * does. requestWithRetry forwards to the extension function of the same name.
 */
package unnamed

import com.tencent.moai.template.model.ResponseBase
import com.tencent.qqmail.xmail.datasource.net.service.requestWithRetry
import io.reactivex.Observable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Base of the mail services: builds their Retrofit APIs against the configured server. */
open class ServiceBase(private val serviceConfig: ServiceConfig) {

    // The services retry failed connections themselves (requestWithRetry), so OkHttp does not.
    private val retrofit by lazy {
        // Built on first use, so a bad base URL fails when the first API is created, not when the
        // service is constructed.
        Retrofit.Builder()
            .baseUrl(serviceConfig.baseUrl)
            .client(OkHttpClient.Builder().retryOnConnectionFailure(false).build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    protected fun <T> createApi(api: Class<T>): T = retrofit.create(api)

    protected fun <T> createService(api: Class<T>): T = createApi(api)

    /**
     * The cgi label is wrapped in a lambda, so it is turned into a string only when the extension
     * asks for it.
     */
    protected fun <R> requestWithRetry(
        task: Observable<ResponseBase<R>>,
        cgi: () -> Any,
        reportSuccess: () -> Unit,
        reportError: () -> Unit
    ): Observable<R> = task.requestWithRetry({ cgi().toString() }, reportSuccess, reportError)
}
