/*
 * Builds OkHttp clients and Retrofit service proxies for the app's network calls. buildClient sets
 * a shared dispatcher, direct connections, a disk cache, a fixed request header, timeouts and
 * body-level logging, then lets the caller's configurer change the builder last. createService
 * builds a fresh client for each service and wraps it in Retrofit with RxJava3 and Gson support.
 */
package app.network.retrofit

import android.os.Build
import app.function.Configurer
import app.keyboard.AppContextHolder
import app.keyboard.CacheSubdir
import app.network.retrofit.adapter.PageFragment
import app.logging.logMessage
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    /**
     * Created on first use and shared by every client built here, so request concurrency limits
     * apply across all services together.
     */
    private val dispatcherLazy = lazy { Dispatcher() }

    // Always connects directly, ignoring any system proxy.
    class NoProxySelector : ProxySelector() {
        override fun select(uri: URI?): MutableList<Proxy> {
            return mutableListOf(Proxy.NO_PROXY)
        }

        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
            // No-op
        }
    }

    fun buildClient(configure: Configurer<OkHttpClient.Builder>?): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.dispatcher(dispatcherLazy.value)
        builder.proxySelector(NoProxySelector())

        val cacheDir = File(AppContextHolder.context.cacheDir, o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 177))
        // The disk cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes.
        builder.cache(Cache(cacheDir, 10 * 1024 * 1024L))
        // The header value is a fixed prefix followed by the device SDK level and a semicolon, so
        // it is never empty here.
        builder.addInterceptor(HeaderInterceptor("${o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 117)}${Build.VERSION.SDK_INT};"))

        // A connection must open within 10 seconds, while each read or write may wait up to 300
        // seconds, which allows long transfers.
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(300, TimeUnit.SECONDS)
        builder.readTimeout(300, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)

        val logger = HttpLoggingInterceptor(HttpLogger())
        // BODY level passes the headers and full bodies of each request and response to
        // HttpLogger.
        logger.level = HttpLoggingInterceptor.Level.BODY
        builder.addInterceptor(logger)

        // This runs after all the defaults, so the configurer can override any of them; null keeps
        // the defaults.
        configure?.accept(builder)
        return builder.build()
    }

    class HttpLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            CacheSubdir.logMessage(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 150), message)
        }
    }

    // Adds a fixed header to every request when the value is not empty.
    class HeaderInterceptor(privateheader: String) : Interceptor {
        private val headerValue = privateheader

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            return if (headerValue.isNotEmpty()) {
                // header() replaces any existing header of the same name instead of adding a
                // second one.
                val newRequest = request.newBuilder()
                    .header(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 213), headerValue)
                    .method(request.method, request.body)
                    .build()
                chain.proceed(newRequest)
            } else {
                chain.proceed(request)
            }
        }
    }

    fun <T : Any> createService(baseUrl: String, serviceClass: Class<T>, configure: Configurer<OkHttpClient.Builder>?): T {
        val client = buildClient(configure)

        // Retrofit tries call adapter factories in the order they were added, so RxJava3 types are
        // handled first and subscribe on the IO scheduler; PageFragment's factory only gets return
        // types the RxJava one declines.
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(PageFragment.Companion.create())
            .build()

        return retrofit.create(serviceClass)
    }
}
