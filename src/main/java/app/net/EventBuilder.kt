/*
 * Posts form-encoded events to a URL given per request, using one lazily built OkHttp client
 * shared through the singleton instance. A caller takes instance, calls newRequest, sets the event
 * URL, user id and parameters, then calls enqueue. Bodies and failures reach the consumers on the
 * main thread, except a malformed URL, which is reported at once.
 */
package app.net

import android.os.Handler
import android.os.Looper
import app.network.http.HttpClientFactory
import io.reactivex.rxjava3.functions.Consumer
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request as HttpRequest
import okhttp3.Response
import java.io.IOException

/** Builds the event requests to the app's server: an event address, the user and parameters, posted as a form. */
class EventBuilder private constructor() {

    /**
     * A client without logging or a response cache, built on first use and shared by every
     * request.
     */
    private val client by lazy { HttpClientFactory.create(false, false) }

    fun newRequest(): Request = Request()

    inner class Request {
        private var event: String = ""
        private var userId: String = ""
        private var params: Map<String, String> = emptyMap()

        fun setEvent(event: String): Request = apply { this.event = event }

        fun setUserId(userId: String): Request = apply { this.userId = userId }

        fun setParams(params: Map<String, String>): Request = apply { this.params = params }

        /** Posts the request; the answer's body goes to [onSuccess], a failure to [onError], on the main thread. */
        fun enqueue(onSuccess: Consumer<String>, onError: Consumer<Throwable>) {
            val handler = Handler(Looper.getMainLooper())
            // userId is always sent first, even when empty; a params entry with the same key is
            // sent in addition to it.
            val body = FormBody.Builder().add(KEY_USER_ID, userId)
            params.forEach { (key, value) -> body.add(key, value) }
            val request = try {
                HttpRequest.Builder().url(event).post(body.build()).build()
            } catch (e: IllegalArgumentException) {
                onError.accept(e)
                return
            }
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    handler.post { onError.accept(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    val result = try {
                        response.use {
                            // The body is read on OkHttp's thread, and use closes the response. A
                            // non-2xx status gives null, which is reported below as an IOException
                            // whose message is the code, e.g. "404".
                            if (it.isSuccessful) it.body?.string() else null
                        }
                    } catch (e: IOException) {
                        handler.post { onError.accept(e) }
                        return
                    }
                    handler.post {
                        if (result != null) {
                            onSuccess.accept(result)
                        } else {
                            onError.accept(IOException(response.code.toString()))
                        }
                    }
                }
            })
        }
    }

    companion object {
        private const val KEY_USER_ID = "userId"

        val instance: EventBuilder by lazy { EventBuilder() }
    }
}
