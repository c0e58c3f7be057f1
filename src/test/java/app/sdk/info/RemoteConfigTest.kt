package app.sdk.info

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import antivirus.scenes.model.NetworkSpeedScenes
import app.action.dispatch.MineHomeFragment
import app.cleanup.helper.EventBus
import app.config.model.ParamStore
import app.core.main.scene.flow.check.network.NetworkTestFragment
import app.http.model.AppConfigManager
import app.image.config.RequestConfig
import app.info.core.AppServiceHolder
import app.main.MainActivity
import app.mine.model.DefaultTab
import app.mine.model.MenuItem2
import app.model3.Payload
import app.scene.viewmodel.AppInfo
import app.scene.viewmodel.TaskViewModelFactory
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder

/**
 * The remote config, loaded when the ad SDK runs the host-info set-up it was handed (the SDK reports its app-info
 * and config stages to the listener that the set-up registers), from a config server on this machine that the
 * setting `config.server.url` names, and handed to the pages.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {

    private lateinit var server: HttpServer
    private var previousUrl: String? = null
    private val configRequests = AtomicInteger()

    /** What the config server answers: a status and a body. */
    private var answer: (port: Int) -> Pair<Int, String> = { 500 to "" }

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/config") { exchange ->
            configRequests.incrementAndGet()
            val (status, text) = answer(server.address.port)
            val body = text.toByteArray()
            exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.createContext("/speed") { exchange ->
            val body = ByteArray(2 * 1024 * 1024)
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        previousUrl = System.setProperty("config.server.url", "http://127.0.0.1:${server.address.port}/config")
        // a config load of an earlier test would stand for this start's
        RequestConfig.getInstance().fetchers.value = null
        AppConfigManager.getInstance().appConfigFlow.value = null
    }

    @After
    fun stopServer() {
        server.stop(0)
        if (previousUrl == null) System.clearProperty("config.server.url") else System.setProperty("config.server.url", previousUrl!!)
        RequestConfig.getInstance().fetchers.value = null
        AppConfigManager.getInstance().appConfigFlow.value = null
    }

    private fun serveConfig(params: (port: Int) -> Map<String, String>) {
        answer = { port -> 200 to Gson().toJson(mapOf("errno" to 0, "data" to mapOf("params" to params(port)))) }
    }

    /** The ad SDK runs the host-info set-up that the app handed it; then the config load runs to its end. */
    private fun sdkRunsTheHostSetUp() {
        // the set-up stops at a hidden string (ExternalCache) after it has started the SDK
        runCatching { AppServiceHolder.instance.infoProvider!!.init(RuntimeEnvironment.getApplication()) }
        val fetchers = RequestConfig.getInstance().fetchers
        val deadline = System.currentTimeMillis() + 10_000
        while (fetchers.head() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun mineTabListsItsRowsOnceTheConfigIsLoaded() {
        serveConfig { mapOf("k" to "v") }
        sdkRunsTheHostSetUp()
        assertEquals("v", ParamStore.getParam("k"))

        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val position = activity.getTabList()!!.indexOfFirst { it.type == 200 }
        activity.getTabLayout().getTabAt(position)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager
            .findFragmentByTag("android:switcher:${activity.getViewPager().id}:$position") as MineHomeFragment
        // no menu of the day stored: the default entry, then terms (4, not agreed yet) and 5
        val list = page.viewModel.store.value!!
        assertEquals(listOf(DefaultTab::class.java, MenuItem2::class.java, MenuItem2::class.java), list.map { it.javaClass })
        assertEquals(3, page.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun speedTestTakesItsUrlFromTheLoadedConfigAndReportsASpeed() {
        // the speed-test URL set sits under hidden key 241
        serveConfig { port -> mapOf(StringDecoder.decode(byteArrayOf(), 241) to "{\"wifi_url\":\"http://127.0.0.1:$port/speed\"}") }
        sdkRunsTheHostSetUp()

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        EventBus.getInstance().register(4, NetworkSpeedScenes())
        ViewModelProvider(activity, TaskViewModelFactory())[AppInfo::class.java].selectTab(Payload(4, null, "network", null, null))
        val page = NetworkTestFragment()
        var shown: Boolean? = null
        page.callback = app.download.Callback2 { shown = it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        var rounds = 0
        while (shown == null && rounds++ < 600) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        val result = page.networkViewModel.timeoutLiveData.value!!
        assertEquals(0, result.code)
        assertTrue(result.value as Long > 0)
    }

    @Test
    fun failingServerLeavesTheDefaults() {
        sdkRunsTheHostSetUp()
        assertTrue(configRequests.get() > 0)
        assertEquals(1, RequestConfig.getInstance().fetchers.head()!!.code)
        assertNull(AppConfigManager.getInstance().appConfigFlow.value)
        assertEquals("", ParamStore.getParam("k"))
    }
}
