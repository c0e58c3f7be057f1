/*
 * Checks the network card, scene 12, through its whole flow. Its card has the tooltip on, and its
 * result-page ids include other scenes but never 12. With scene 12 selected on the activity's view
 * model, showFragment puts a NetworkTestFragment into the container. That page keeps the same
 * callback object and shows the card's path as its toolbar title. Once the test page is removed,
 * showLanding fills the same container with a CleanReportFragment.
 */
package antivirus.scenes.model

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.clean.landing.CleanReportFragment
import app.cleanup.helper.EventBus
import app.core.main.databinding.NetworkTestBinding
import app.core.main.scene.flow.check.network.NetworkTestFragment
import app.download.Callback2
import app.model3.Payload
import app.model3.SceneHolder
import app.scene.viewmodel.AppInfo
import app.scene.viewmodel.TaskViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tools.text.codec.decoder.StringDecoder

/**
 * The network scene (id 12) as the scene host would run it: its card, then its page (the network test step) and,
 * with the scenes' switch off as it stays here, the clean report as its landing page.
 */
@RunWith(RobolectricTestRunner::class)
class PromptPageTest {

    @Test
    fun networkCardOpensTheNetworkTestPageAndLandsOnTheCleanReport() {
        val scene = PromptPage()
        val info = scene.getOrCreateInfo()
        assertEquals(12, info.id)
        assertTrue(info.tooltipEnabled)
        assertEquals(StringDecoder.decode(byteArrayOf(), 52), info.highlightText.toString())
        EventBus.getInstance().register(12, scene)
        EventBus.getInstance().register(4, NetworkSpeedScenes())
        // the result page offers the other scenes, never this one
        assertFalse(12 in scene.filteredIds)
        assertTrue(4 in scene.filteredIds)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        assertNotNull(ContextCompat.getDrawable(activity, scene.getIconRes()))
        // Scene 12 is selected on the activity-scoped view model before showFragment, so the page
        // opens for this scene.
        ViewModelProvider(activity, TaskViewModelFactory())[AppInfo::class.java]
            .selectTab(Payload(12, null, null, null, null))
        val container = FrameLayout(activity).apply { id = android.view.View.generateViewId() }
        activity.setContentView(container)
        // An empty callback is enough: only its identity is checked, by assertSame on the page.
        val callback = Callback2<Boolean> { }
        scene.showFragment(activity, container, callback)
        activity.supportFragmentManager.executePendingTransactions()
        val page = activity.supportFragmentManager.findFragmentById(container.id) as NetworkTestFragment
        assertSame(callback, page.callback)
        // The toolbar shows info.path, not info.title as the cool-down page does.
        assertEquals(info.path, page.binding<NetworkTestBinding>().titleBar.toolbar.title.toString())

        // The test page is removed first, so after showLanding the container's fragment can only
        // be the landing page.
        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
        scene.showLanding(activity, container, SceneHolder())
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.findFragmentById(container.id) is CleanReportFragment)
    }
}
