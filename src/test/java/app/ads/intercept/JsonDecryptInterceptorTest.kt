package app.ads.intercept

import java.net.ServerSocket
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import tools.text.codec.decoder.StringDecoder

/**
 * The interceptor in an OkHttp client, as a client would install it (nothing in these sources does). The
 * encrypted field's name is hidden (strings 90 and 83): the test sends it under the placeholder the code reads.
 */
class JsonDecryptInterceptorTest {

    private fun fetch(body: String): Pair<String, String?> {
        val server = ServerSocket(0)
        val serving = thread {
            server.accept().use { socket ->
                val reader = socket.getInputStream().bufferedReader()
                generateSequence { reader.readLine() }.takeWhile { it.isNotEmpty() }.count()
                val bytes = body.toByteArray()
                socket.getOutputStream().write(
                    ("HTTP/1.1 200 OK\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: ${bytes.size}\r\n" +
                        "Connection: close\r\n\r\n").toByteArray() + bytes
                )
            }
        }
        val client = OkHttpClient.Builder().addInterceptor(JsonDecryptInterceptor()).build()
        val response = client.newCall(Request.Builder().url("http://localhost:${server.localPort}/config").build()).execute()
        serving.join()
        server.close()
        return response.body!!.string() to response.body!!.contentType()?.toString()
    }

    @Test
    fun responsesWithoutAnEncryptedFieldReachTheCallerAsSent() {
        val plain = """{"code":0,"data":{"name":"clean"}}"""
        assertEquals(plain to "application/json; charset=utf-8", fetch(plain))
        // The encrypted field is there but empty: there is nothing to decrypt.
        val empty = """{"${StringDecoder.decode(byteArrayOf(), 90)}":"","${StringDecoder.decode(byteArrayOf(), 83)}":""}"""
        assertEquals(empty to "application/json; charset=utf-8", fetch(empty))
    }
}
