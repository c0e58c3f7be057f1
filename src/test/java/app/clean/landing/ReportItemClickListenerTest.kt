/*
 * Checks that ReportItemClickListener, given a CleanReportFragment, opens the tapped scene with
 * the hosting activity and sends an analytics event naming both the tapped item and the page's own
 * scene. Scene 12 is selected on the CoolDownViewModel before the report page is added. Its
 * excluded ids are computed from the bus when asked, so every registered id except 19 is excluded
 * and scene 19 stays on offer.
 */
package app.clean.landing

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.cache3.AnalyticsHub
import app.cleanup.helper.BaseCleanupHelper
import app.cleanup.helper.EventBus
import app.core.util.EventTracker
import app.model3.Payload
import app.model3.Token
import app.scene.viewmodel.CoolDownViewModel
import app.scene.viewmodel.TaskViewModelFactory
import app.support.text.codec.impl.StringCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportItemClickListenerTest {

    /**
     * excluded is a function so the list is read at call time, after all scenes are registered,
     * and not at construction.
     */
    private class Scene(private val token: Token, private val excluded: () -> List<Int> = { emptyList() }) : BaseCleanupHelper() {
        val opened = mutableListOf<Context>()
        override fun onActionClicked(context: Context): Boolean = opened.add(context)
        override fun createInfo() = token
        // Returns a new mutable copy on each call.
        override fun getExcludedIds() = excluded().toMutableList()
    }

    private class Recorder : EventTracker {
        val events = mutableListOf<Pair<String, Map<String, String>>>()
        override fun trackPage(name: String) {}
        override fun trackEvent(name: String, map: Map<String, String>) { events += name to map }
    }

    @Test
    fun aTappedOfferReportsItAndOpensItsScene() {
        val bus = EventBus.getInstance()
        // bus.ids() - 19 is every id on the bus except 19, so the cache-clean scene is the one not
        // excluded.
        bus.register(12, Scene(Token(12, "Network checked", buttonText = "net")) { bus.ids() - 19 })
        val cacheClean = Scene(Token(19, "Clean the cache"))
        bus.register(19, cacheClean)
        val recorder = Recorder()
        AnalyticsHub.addListener(recorder)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ViewModelProvider(activity, TaskViewModelFactory()).get(CoolDownViewModel::class.java)
            .selectTab(Payload(12, null, null, null, null))
        activity.setContentView(FrameLayout(activity).apply { id = 4243 })
        val page = CleanReportFragment()
        activity.supportFragmentManager.beginTransaction().add(4243, page).commitNow()

        // A plain View and position 0 are enough; the scene itself is passed as the clicked item.
        ReportItemClickListener(page).onItemClick(View(activity), 0, cacheClean)

        assertSame(activity, cacheClean.opened.single())
        // last takes the most recent event with the decoded name, so only the latest report of
        // that kind is checked.
        val report = recorder.events.last { it.first == StringCodec.decode(byteArrayOf(), 82) }.second
        // The tapped scene's title and the current scene's button text appear under two different
        // decoded keys.
        assertEquals("Clean the cache", report[StringCodec.decode(byteArrayOf(), 14)])
        assertEquals("net", report[StringCodec.decode(byteArrayOf(), 117)])
    }
}
