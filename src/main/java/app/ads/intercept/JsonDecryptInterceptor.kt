/*
 * Replaces every response body with a copy that may be decrypted. intercept reads the body text
 * and runs decryptBody on it. On any exception it keeps the original text, prints the trace and,
 * at most once per five seconds per instance, sends an analytics event naming the exception class.
 * The rebuilt response keeps the original media type.
 */
package app.ads.intercept

import app.cache3.AnalyticsHub
import com.app.client.core.config.ConfigCipher
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * @description: JSON解密拦截器
 */
class JsonDecryptInterceptor : Interceptor {

    /**
     * Time in milliseconds of the last analytics report; every request through this instance reads
     * and updates it.
     */
    var lastReportTime = 0L

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val response = chain.proceed(request)

        val responseBody = response.body
        val mediaType = responseBody?.contentType()
        // string() consumes the body, so the response must be rebuilt with new content below. A
        // null body becomes empty text, which fails JSON parsing and goes to the catch branch.
        var content = responseBody?.string() ?: ""

        try {
            content = decryptBody(content)
        } catch (e: Exception) {
            e.printStackTrace()
            val currentTime = System.currentTimeMillis()
            // Example: a failure at 10,000 ms after one reported at 6,000 ms is not reported,
            // because only 4,000 ms have passed.
            if (currentTime - lastReportTime >= TimeUnit.SECONDS.toMillis(5)) {
                lastReportTime = currentTime
                val simpleName = e.javaClass.simpleName
                val bytes = byteArrayOf()
                for (i in 7 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (88 xor bytes[0].toInt()).toByte()
                val eventName = String(bytes, oOO00O0o.o0oo0OO0.ooOO0.ooOO0)
                AnalyticsHub.dispatchEvent(
                    eventName,
                    mapOf(
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 233) to
                                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 156),
                        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 216) to simpleName
                    )
                )
            }
        }

        return response.newBuilder()
            .body(content.toResponseBody(mediaType)) // 保持原始 MediaType
            .build()
    }

    @Throws(java.lang.Exception::class)
    fun decryptBody(content: String): String {
        // Content that is not a JSON object throws here and is handled by intercept. If the
        // checked key is absent or its string is empty, the original content is returned
        // unchanged.
        val jsonObject = JSONObject(content)
        if (jsonObject.has(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 90))) {
            val encrypted = jsonObject.getString(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 83))
            if (encrypted.isNotEmpty()) {
                val decrypted = ConfigCipher.decrypt(encrypted)
                // Decrypted text that starts with the given prefix is parsed as a JSONArray,
                // otherwise as a JSONObject, and is put under a key of the original object; put
                // overwrites any value already stored there.
                if (decrypted.startsWith(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 7)))
                    jsonObject.put(
                        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 180),
                        JSONArray(decrypted)
                    )
                else
                    jsonObject.put(
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 88),
                        JSONObject(decrypted)
                    )

                return jsonObject.toString()
            }
        }
        return content
    }
}
