/*
 * Configures the shared SessionManager with credentials, a handler and a store each time an
 * ApiClient is constructed, and exposes a Retrofit instance that is built on first access. The
 * companion's apiLazy creates at most one ApiClient under a lock, so going through it runs the
 * init block once. Constructing ApiClient directly runs the block again and overwrites the
 * manager's credentials, handler and store.
 */
package app.changebg.data

import app.network.http.HttpClientFactory
import app.network.time.SessionManager
import app.session.auth.Credentials
import app.error.ApiException
import app.session.handler.SessionHandler
import app.ui.factory.result.ResultItemRequest
import o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Sets up the session components on creation and builds the Retrofit instance lazily.
 */
class ApiClient {

    init {
        val sessionManager = SessionManager.getInstance()
        // Credentials are assigned first because the handler, the ApiException and the store below
        // all read sessionManager.credentials.
        sessionManager.credentials = Credentials(
            ooOO0.ooOO0(byteArrayOf(), 76),
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 192)
        )

        sessionManager.handler = SessionHandler(
            sessionManager.credentials,
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 90)
        )

        // Created for its side effects only; the instance is not kept
        ApiException(
            sessionManager.credentials,
            ooOO0.ooOO0(byteArrayOf(), 176)
        )

        sessionManager.store = ResultItemRequest(
            sessionManager.credentials,
            ooOO0.ooOO0(byteArrayOf(), 93)
        )
    }

    /**
     * Built on the first read of retrofit. Calls made through the RxJava3 adapter are subscribed
     * on the io scheduler, and response bodies are converted with Gson.
     */
    val retrofit: Retrofit by lazy {
        val client: OkHttpClient = HttpClientFactory.create(true, false)
        Retrofit.Builder()
            .baseUrl(ooOO0.ooOO0(byteArrayOf(), 135))
            .client(client)
            .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        // Thread-safe instance creation using lazy initialization
        val apiLazy: Lazy<ApiClient> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiClient()
        }
    }
}
