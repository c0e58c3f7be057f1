/*
 * Tests HttpClient.get3 against a one-shot local socket server and against addresses that cannot
 * be reached. In the first test a background thread accepts a single connection and records the
 * request head up to the blank line. It then writes a fixed five-byte answer, so the test can
 * check both what was sent and what came back.
 */
package app.net.http

import app.net.error.NetworkException
import okhttp3.Headers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.ServerSocket
import kotlin.concurrent.thread

class HttpClientTest {
    @Test
    fun getReturnsTheServersAnswerWithTheGivenHeaders() {
        // Port 0 lets the system pick a free port, read back through localPort.
        val server = ServerSocket(0)
        var requestHead = ""
        val serving = thread {
            server.accept().use { socket ->
                val reader = socket.getInputStream().bufferedReader()
                requestHead = generateSequence { reader.readLine() }.takeWhile { it.isNotEmpty() }.joinToString("\n")
                socket.getOutputStream().write(
                    "HTTP/1.1 200 OK\r\nContent-Length: 5\r\nConnection: close\r\n\r\nhello".toByteArray()
                )
            }
        }
        val response = HttpClient(2, 2, 2).get3(
            "http://127.0.0.1:${server.localPort}/time", Headers.headersOf("X-Token", "abc")
        )
        // Joining first matters because requestHead is written on the serving thread, and join
        // makes that write visible here.
        serving.join()
        server.close()
        assertEquals(200, response.code)
        assertEquals("hello", response.body!!.string())
        assertTrue(requestHead.startsWith("GET /time "))
        assertTrue(requestHead.contains("X-Token: abc"))
    }

    @Test
    fun badAddressesAndRefusedConnectionsBecomeNetworkExceptions() {
        val client = HttpClient(1, 1, 1)
        assertTrue(runCatching { client.get3("not a url", Headers.headersOf()) }.exceptionOrNull() is NetworkException)
        // The socket is closed as soon as its port is read, so nothing listens there and the
        // connection is refused.
        val port = ServerSocket(0).use { it.localPort }
        assertTrue(runCatching { client.get3("http://127.0.0.1:$port/", Headers.headersOf()) }.exceptionOrNull() is NetworkException)
    }
}
