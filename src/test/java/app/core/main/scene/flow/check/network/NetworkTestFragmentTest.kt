package app.core.main.scene.flow.check.network

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import antivirus.scenes.model.NetworkSpeedScenes
import app.R
import app.cleanup.helper.EventBus
import app.core.main.databinding.NetworkTestBinding

import app.format.SizeFormatter
import app.http.model.AppConfigManager
import app.model3.Payload
import app.response.model.ApiResponse
import app.scene.viewmodel.AppInfo
import app.scene.viewmodel.TaskViewModelFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder

/**
 * The network speed-test step of the check flow, hosted as its flow would host it: the host activity's scene
 * view model holds the network scene (id 4), and the config's speed-test URL set (hidden key 241) points at a
 * file served on this machine. Nothing in these sources opens the page.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkTestFragmentTest {

    private lateinit var server: HttpServer

    @Before
    fun serveAFile() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/speed") { exchange ->
            val body = ByteArray(2 * 1024 * 1024)
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val urls = "{\"wifi_url\":\"http://127.0.0.1:${server.address.port}/speed\"}"
        val json = Gson().toJson(mapOf("errno" to 0, "data" to mapOf("params" to mapOf(StringDecoder.decode(byteArrayOf(), 241) to urls))))
        val type = object : TypeToken<ApiResponse<app.config.model.AppConfig>>() {}.type
        AppConfigManager.getInstance().appConfigFlow.value = Gson().fromJson<ApiResponse<app.config.model.AppConfig>>(json, type)
    }

    @After
    fun stopServer() {
        server.stop(0)
        AppConfigManager.getInstance().appConfigFlow.value = null
    }

    @Test
    fun theStepDownloadsTheFileAndShowsTheSpeedThenHandsOnTheResult() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        EventBus.getInstance().register(4, NetworkSpeedScenes())
        val scene = ViewModelProvider(activity, TaskViewModelFactory())[AppInfo::class.java]
        scene.selectTab(Payload(4, null, "network", null, null))
        val page = NetworkTestFragment()
        var shown: Boolean? = null
        page.callback = app.download.Callback2 { shown = it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        // The steps run while the clock goes on; the download runs on its own thread against the local server.
        var rounds = 0
        while (shown == null && rounds++ < 600) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        assertEquals(true, shown)
        val result = page.networkViewModel.timeoutLiveData.value!!
        assertEquals(0, result.code)
        val speed = result.value as Long
        assertTrue(speed > 0)
        val binding = page.binding<NetworkTestBinding>()
        assertEquals(
            SizeFormatter.formatSize(speed) + SizeFormatter.formatSpeed(speed) + app.guard.strings.codec.bytes.ByteArrayStringDecoder.decode(byteArrayOf(), 51),
            binding.tvSpeed.text.toString()
        )
        // The ping command is a hidden string: it prints nothing, so the delay is -1.
        assertEquals(-1, page.networkViewModel.delayLiveData.value)
        assertEquals(speed.toString(), scene.getTokenInfo().key)
        assertEquals("-1", scene.getTokenInfo().resultValue)
        // The step list shows the three steps (connect, speed, delay).
        val list = page.childFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(false, page.networkViewModel.testRunning)
    }

    /** A ping reply that opens its round-trip times but never closes them gives no delay, and no crash. */
    @Test
    fun aPingReplyCutOffInItsTimesIsParsedWithoutThem() {
        val opening = shared.support.strings.crypto.decoder.StringDecoder.decode(byteArrayOf(), 179)
        val source = app.util.LocationParser.parseLocation("host", "reply $opening 1.0/2.0/3.0/4.0")
        assertEquals(0, source.selectedIndex)
        assertEquals(-1, source.selectedGroup)
    }
}
