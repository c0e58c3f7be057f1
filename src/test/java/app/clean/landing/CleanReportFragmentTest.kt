/*
 * Registers two scenes on the shared EventBus, selects scene 12 in the activity's
 * CoolDownViewModel, stores an entry in the "cache" MMKV store and hosts CleanReportFragment. The
 * report must offer the one remaining scene's text. Tapping it must open that scene with the
 * activity as context and leave the MMKV entry gone.
 */
package app.clean.landing

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.core.scenes.R
import app.cleanup.helper.BaseCleanupHelper
import app.cleanup.helper.EventBus
import app.model3.Payload
import app.model3.Token
import app.scene.viewmodel.CoolDownViewModel
import app.scene.viewmodel.TaskViewModelFactory
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CleanReportFragmentTest {

    /**
     * Scene is a test helper. It supplies a fixed Token, records each context passed to
     * onActionClicked, and excludes whatever ids its lambda returns when asked.
     */
    private class Scene(private val token: Token, private val excluded: () -> List<Int> = { emptyList() }) : BaseCleanupHelper() {
        val opened = mutableListOf<Context>()
        // Returns add's result, which is true for a list, so the click counts as handled.
        override fun onActionClicked(context: Context): Boolean = opened.add(context)
        override fun createInfo() = token
        override fun getExcludedIds() = excluded().toMutableList()
    }

    @Test
    fun reportOffersTheNextSceneAndOpensItOnTapAfterClearingTheCache() {
        val bus = EventBus.getInstance()
        // the network scene offers only the cache clean-up next (other tests register more scenes)
        bus.register(12, Scene(Token(12, "Network checked")) { bus.ids() - 19 })
        val cacheClean = Scene(Token(19, "Clean the cache"))
        bus.register(19, cacheClean)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MMKV.mmkvWithID("cache").encode("cached", "entry")
        // The tab is selected on the activity-scoped view model before the fragment is added.
        ViewModelProvider(activity, TaskViewModelFactory()).get(CoolDownViewModel::class.java)
            .selectTab(Payload(12, null, null, null, null))
        // The fragment transaction needs a container with a known id to add into.
        activity.setContentView(FrameLayout(activity).apply { id = 4243 })
        activity.supportFragmentManager.beginTransaction().add(4243, CleanReportFragment()).commitNow()

        val report = activity.findViewById<TextView>(R.id.tvReport)
        assertEquals("Clean the cache", report.text.toString())
        report.performClick()
        // assertSame checks for the exact activity instance, and single fails unless the scene was
        // opened exactly once.
        assertSame(activity, cacheClean.opened.single())
        assertFalse(MMKV.mmkvWithID("cache").containsKey("cached"))
    }
}
