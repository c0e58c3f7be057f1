package app.scenes2

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cache.scan.ScanCache
import app.clean.landing.CleanReportFragment
import app.cleanup.helper.EventBus
import app.cleanup.helper.SceneFactory
import app.config.model.AppConfig
import app.core.common.util.data.cache.CacheStore
import app.core.main.scene.flow.check.network.NetworkTestFragment
import app.format.SizeFormatter
import app.home.card.HomeFragment
import app.home.card.HomeFragmentHost
import app.http.model.AppConfigManager
import app.junk.executor.JunkExecutor
import app.junk.viewmodel.SceneFragment
import app.logs.scan.LogScanner
import app.main.scenes.databinding.SceneJunkBinding
import app.model3.Payload
import app.model3.SyncRecord
import app.response.model.ApiResponse
import app.scene.viewmodel.CoolDownViewModel
import app.scene.viewmodel.TaskViewModelFactory
import app.scenes.cooldown.CoolDownFragment
import app.scenes.cooldown.bindingOf
import app.scenes.task.TaskFragment
import app.tools.ui.ScenesFragment
import app.widget.adapter.TaskAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration

/**
 * Clean-up scenes opened as the user opens them on the main screen's cleanup tab (its tiles, its scan card) and
 * played by their host. The step rows stop at a hidden layout tag once laid out (TaskFragmentTest): the tests take a
 * scene page's step list away before the host is laid out, and read the steps from the scene view model.
 */
@RunWith(RobolectricTestRunner::class)
class ScenesActivityTest {

    @Before
    fun setUp() {
        // other tests register stand-ins under the scenes' ids: put back the registry the app makes at start
        (SceneFactory() as EventBus).getMap().forEach { (id, scene) -> EventBus.getInstance().register(id, scene) }
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    // Lets the clock and the worker threads go on until [done].
    private fun idleUntil(done: () -> Boolean) {
        repeat(600) {
            if (done()) return
            Thread.sleep(20)
            idle(100)
        }
    }

    /** The cleanup tab as the main screen shows it. */
    private fun home(): Pair<AppCompatActivity, HomeFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // taps within half a second of the clock's start are thrown away
        idle(1000)
        return activity to page
    }

    /** Taps the tab's tile of scene [type]; gives the page it opens. */
    private fun tapTile(type: Int): Intent {
        val (activity, page) = home()
        val grid = (0 until page.getRecyclerContainer().childCount).map { page.getRecyclerContainer().getChildAt(it) as RecyclerView }
            .first { grid -> (grid.adapter as TaskAdapter).items.any { (it as SyncRecord).type == type } }
        val position = (grid.adapter as TaskAdapter).items.indexOfFirst { (it as SyncRecord).type == type }
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    private fun open(intent: Intent): ScenesActivity {
        assertEquals(ScenesActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(ScenesActivity::class.java, intent).create().start().postCreate(null).resume()
        for (page in controller.get().supportFragmentManager.fragments) {
            page.childFragmentManager.executePendingTransactions()
            page.childFragmentManager.fragments.filterIsInstance<TaskFragment>()
                .forEach { page.childFragmentManager.beginTransaction().remove(it).commitNow() }
        }
        return controller.visible().get()
    }

    /** The steps of the scene the host plays. */
    private fun steps(activity: ScenesActivity) =
        ViewModelProvider(activity, TaskViewModelFactory())[CoolDownViewModel::class.java].tabList.value!!.items!!

    @Test
    fun coolingTileShowsTheCoolDownPageThenTheHostCloses() {
        val activity = open(tapTile(2))
        val page = activity.supportFragmentManager.fragments.single() as CoolDownFragment
        val scene = EventBus.getInstance().findHelper(2)!!
        assertEquals(scene.title, CoolDownFragment.bindingOf(page).toolbarBinding.toolbar.title.toString())
        assertTrue(scene.lastOpenedAt > 0)
        assertFalse(activity.isFinishing)
        // the cooling steps and the animation play; the scene has no result page, so the host closes
        idle(12000)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun antivirusTilePlaysTheSceneStepsOnTheScenePageThenTheHostCloses() {
        val activity = open(tapTile(23))
        val page = activity.supportFragmentManager.fragments.single() as ScenesFragment
        assertEquals(EventBus.getInstance().findHelper(23)!!.title, page.getBinding().titleBar.toolbar.title.toString())
        assertEquals(View.VISIBLE, page.getBinding().reportContainer.visibility)
        idle(12000)
        // each of its three steps done (3)
        assertEquals(listOf(3, 3, 3), steps(activity).map { it.priority })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun networkTileShowsTheNetworkTestPageThenItsReport() {
        // the speed test downloads from the URL the config sets (hidden key 241): a file served on this machine
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/speed") { exchange ->
            val body = ByteArray(1024 * 1024)
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val urls = "{\"wifi_url\":\"http://127.0.0.1:${server.address.port}/speed\"}"
        val json = Gson().toJson(mapOf("errno" to 0, "data" to mapOf("params" to mapOf(StringDecoder.decode(byteArrayOf(), 241) to urls))))
        AppConfigManager.getInstance().appConfigFlow.value =
            Gson().fromJson(json, object : TypeToken<ApiResponse<AppConfig>>() {}.type)
        try {
            val activity = open(tapTile(12))
            val page = activity.supportFragmentManager.fragments.single() as NetworkTestFragment
            idleUntil { !page.isAdded }
            // the test page has told its end: the scene's report stands in its place
            val report = activity.supportFragmentManager.fragments.single() as CleanReportFragment
            val scene = EventBus.getInstance().findHelper(12)!!
            val row = report.requireView().findViewById<TextView>(R.id.tvReport)
            assertEquals(scene.getNameById(scene.resultIds[0]), row.text.toString())
            assertTrue(page.networkViewModel.timeoutLiveData.value!!.value as Long > 0)
            assertFalse(activity.isFinishing)
            // the report's row opens the scene it offers
            row.performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(ScenesActivity::class.java.name, next.component!!.className)
            assertEquals(scene.resultIds[0], next.getParcelableExtra<Payload>(ScenesActivity.PAYLOAD)!!.type)
        } finally {
            server.stop(0)
            AppConfigManager.getInstance().appConfigFlow.value = null
        }
    }

    @Test
    fun scanCardCleansTheJunkTheScanFoundAndShowsItsSize() {
        // a log file where the log scanner looks (hidden strings 204 and 159), found by the scan of the one-key clean
        // (executor 1) and handed on as the scan page hands it (hidden key 151)
        val root = File(Environment.getExternalStorageDirectory().absolutePath + StringDecoder.decode(byteArrayOf(), 204))
        val file = File(root, "app/a" + StringDecoder.decode(byteArrayOf(), 159))
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(300))
        val scan = JunkExecutor(JunkExecutor.Builder().setLimit(1).setItems(listOf(LogScanner())))
        ScanCache.instance.register(scan)
        idleUntil { scan.results.value?.index == 102 }
        CacheStore.instance.put(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 151),
            scan.results.value!!.item!!.items!!.single().children
        )
        try {
            val (home, tab) = home()
            val card = (tab.childFragmentManager.findFragmentById(tab.getLayoutId()) as HomeFragmentHost).getBinding().headerContainer
            card.findViewById<View>(app.player.ui.R.id.action).performClick()
            val activity = open(shadowOf(home).nextStartedActivity)
            val page = activity.supportFragmentManager.fragments.single() as SceneFragment
            val binding = page.requireBinding() as SceneJunkBinding
            assertEquals(SizeFormatter.formatAmount(300L), binding.sizeText.text.toString())
            assertEquals(SizeFormatter.formatUnit(300L), binding.unitText.text.toString())

            idleUntil { activity.isFinishing }
            assertFalse(file.exists())
            assertEquals(105, scan.results.value!!.index)
            assertEquals(0L, scan.results.value!!.item!!.count)
        } finally {
            ScanCache.instance.executors.remove(1)
            CacheStore.instance.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 151), null)
        }
    }
}
