/*
 * Makes blocking OkHttp calls wrapped in Singles, so each request runs when its Single is
 * subscribed, on the subscriber's scheduler. All three methods share one client and one failure
 * rule: a non-success status or a missing body fails the Single with an IOException whose message
 * is the status code. post also parses the body into ApiResponse with the app's Gson.
 */
package app.common.network.api

import app.network.http.HttpClientFactory
import base.framework.common.core.app.application.AppComponentHolder
import io.reactivex.rxjava3.core.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/** Posts JSON to the app's server and reads its answer. */
class ApiService {

    /**
     * Being lazy, the client is built on the thread of the first call that needs it, not when the
     * service is created.
     */
    private val client by lazy { HttpClientFactory.create(false, false) }

    fun post(url: String, json: String): Single<ApiResponse> = Single.fromCallable {
        val request = Request.Builder()
            .url(url)
            .post(json.toRequestBody(JSON))
            .build()
        // use closes the response even when the check below throws, which releases its connection.
        client.newCall(request).execute().use { response ->
            val body = response.body?.string()
            if (!response.isSuccessful || body == null) {
                // For example, a 404 answer fails the Single with IOException("404").
                throw IOException(response.code.toString())
            }
            // Gson returns null for an empty body, and fromCallable turns that null into a failed
            // Single.
            AppComponentHolder.baseAppComponent.gson().fromJson(body, ApiResponse::class.java)
        }
    }

    fun request(url: String): Single<String> = Single.fromCallable {
        val request = Request.Builder()
            .url(url)
            .build()
        client.newCall(request).execute().use { response ->
            val body = response.body?.string()
            if (!response.isSuccessful || body == null) {
                throw IOException(response.code.toString())
            }
            body
        }
    }

    fun delete(url: String): Single<String> = Single.fromCallable {
        val request = Request.Builder()
            .url(url)
            .delete()
            .build()
        client.newCall(request).execute().use { response ->
            val body = response.body?.string()
            // The same rule as post and request applies, so a successful delete with no body still
            // fails.
            if (!response.isSuccessful || body == null) {
                throw IOException(response.code.toString())
            }
            body
        }
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
