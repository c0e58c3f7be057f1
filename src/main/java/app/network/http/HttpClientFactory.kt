package app.network.http

import app.keyboard.AppContextHolder
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/** Builds the HTTP clients of the app's API services. */
object HttpClientFactory {

    /** A client that logs each exchange when [logging] is set, and caches responses when [cache] is set. */
    fun create(logging: Boolean, cache: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
        if (cache) {
            builder.cache(Cache(File(AppContextHolder.context.cacheDir, "http"), 10 * 1024 * 1024L))
        }
        if (logging) {
            builder.addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
        }
        return builder.build()
    }
}
