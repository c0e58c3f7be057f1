/*
 * Exercises ReportConfig's one-time report against a local HTTP server. A report answered with 200
 * is stored under the scene key in MMKV and is not sent again. A failing report is retried on
 * later runs only up to maxRetries. A served config with reporting turned off sends nothing. Each
 * run calls init and then waits until initialized drops back to false. The report URL, MMKV keys
 * and initialized flag are shared, so setUp resets them, while tearDown stops the server and
 * clears the served config.
 */
package app.device.guard

import app.config.model.AppConfig
import app.http.model.AppConfigManager
import app.response.model.ApiResponse
import app.testing.idleUntil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScenesUtilsCoroutineTest {

    private lateinit var server: HttpServer
    private val posts = AtomicInteger()
    /**
     * Status the server answers with; one test sets it to 500 so that every report fails.
     */
    private var answer = 200

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which is read back to build the report URL.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/report") { exchange ->
            if (exchange.requestMethod == "POST") posts.incrementAndGet()
            // A length of -1 sends the status with no body.
            exchange.sendResponseHeaders(answer, -1)
            exchange.close()
        }
        server.start()
        ReportConfig.reportUrl = "http://localhost:" + server.address.port + "/report"
        MMKV.initialize(RuntimeEnvironment.getApplication())
        MMKV.defaultMMKV().removeValueForKey(ReportConfig.sceneKey)
        MMKV.defaultMMKV().removeValueForKey(ReportConfig.reportCountKey)
        // a report that another test's main screen started may still be under way
        idleUntil { !ReportConfig.initialized }
        // The flag is cleared for this test only once any earlier report has finished.
        ReportConfig.initialized = false
    }

    @After
    fun stopServer() {
        server.stop(0)
        AppConfigManager.getInstance().appConfigFlow.value = null
    }

    private fun report() {
        ReportConfig.init()
        // init returns before the report is done, so waiting on the flag makes sure every post is
        // counted before the asserts.
        idleUntil { !ReportConfig.initialized }
    }

    @Test
    fun anAnsweredReportIsStoredAndNotSentAgain() {
        report()
        assertEquals(1, posts.get())
        assertTrue(MMKV.defaultMMKV().getBoolean(ReportConfig.sceneKey, false))
        report()
        assertEquals(1, posts.get())
    }

    @Test
    fun aFailedReportIsTriedAgainUpToTheCap() {
        answer = 500
        // Runs one time more than the cap; the extra run must send nothing, so the post count
        // equals maxRetries.
        repeat(ReportConfig.maxRetries + 1) { report() }
        assertEquals(ReportConfig.maxRetries, posts.get())
        assertFalse(MMKV.defaultMMKV().getBoolean(ReportConfig.sceneKey, false))
    }

    @Test
    fun aConfigThatTurnsReportingOffSendsNothing() {
        val type = object : TypeToken<ApiResponse<AppConfig>>() {}.type
        AppConfigManager.getInstance().appConfigFlow.value =
            Gson().fromJson<ApiResponse<AppConfig>>("{\"data\":{\"parentConfig\":{\"isReport\":false}}}", type)
        report()
        assertEquals(0, posts.get())
    }
}
