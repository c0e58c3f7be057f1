/*
 * Keeps one lazily created client that asks a time service for its clock and returns the value
 * divided by 1000. fetchServerTime sends a blocking GET through an OkHttpClient with 3-second read
 * and write timeouts, parses the JSON body with Gson, and logs the raw timestamp.
 */
package app.network.time

import android.util.Log
import app.util.text.codec.runtime.Check
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import tools.text.codec.decoder.StringDecoder
import java.util.concurrent.TimeUnit

class TimeClient {
    companion object {
        @get:JvmName("lazyInstance") private val instance by lazy { TimeClient() }

        fun getInstance(): TimeClient = instance

        init {
            StringDecoder.decode(byteArrayOf(), 31)
            StringDecoder.decode(byteArrayOf(), 4)
        }
    }

    var clientBuilder: OkHttpClient.Builder
    var client: OkHttpClient

    init {
        clientBuilder = OkHttpClient.Builder()
            .readTimeout(3000, TimeUnit.MILLISECONDS)
            .writeTimeout(3000, TimeUnit.MILLISECONDS)
        client = clientBuilder.build()

        Check.byteArrayOfInts(byteArrayOf(), 0x38)
    }

    fun fetchServerTime(): String {
        val request = Request.Builder()
            .url(StringDecoder.decode(byteArrayOf(), 96))
            .build()

        // execute blocks the calling thread, and network or timeout failures propagate as
        // IOException.
        val responseString = client.newCall(request).execute().body?.string()
        val apiResponse = Gson().fromJson(responseString, ApiResponse::class.java)
        // A missing data object throws a NullPointerException here, and a missing time value
        // throws at the conversion below.
        val serverTimestamp = apiResponse.data!!.time

        Log.d(StringDecoder.decode(byteArrayOf(), 41), StringDecoder.decode(byteArrayOf(), 43) + serverTimestamp)
        // Integer division drops the remainder: 1234567890123 becomes 1234567890.
        return (serverTimestamp!!.toLong() / 1000).toString()
    }
}
