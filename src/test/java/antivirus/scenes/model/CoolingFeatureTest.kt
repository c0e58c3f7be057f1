/*
 * Checks the cooling card, scene 2, and the cool-down page it opens. The card's id, tooltip and
 * text are checked first, then the scenes it offers on the result page. Next, scene 2 is selected
 * on the activity's SceneViewModel, and showFragment puts a CoolDownFragment into the container
 * with the card title in its toolbar. Once the step list is removed and the main looper runs for
 * 12 s, the host callback gets true exactly once, and the page stays added after reporting.
 */
package antivirus.scenes.model

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.cleanup.helper.EventBus
import app.download.Callback2
import app.model3.Payload
import app.scene.viewmodel.SceneViewModel
import app.scene.viewmodel.TaskViewModelFactory
import app.scenes.cooldown.CoolDownFragment
import app.scenes.cooldown.bindingOf
import app.scenes.task.TaskFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CoolingFeatureTest {

    @Test
    fun coolingCardOpensTheCoolDownPageWhichTellsTheHostWhenTheSceneIsDone() {
        val scene = CoolingFeature()
        val info = scene.getOrCreateInfo()
        assertEquals(2, info.id)
        assertFalse(info.tooltipEnabled)
        // the card's text (its highlight is a hidden string that the placeholder text does not hold, so it stays plain)
        assertEquals(StringDecoder.decode(byteArrayOf(), 148), info.highlightText.toString())
        // Scenes 13 and 4 are registered so the result-page filter has something to keep and
        // something to drop.
        EventBus.getInstance().register(2, scene)
        EventBus.getInstance().register(13, CameraCheckScene())
        EventBus.getInstance().register(4, NetworkSpeedScenes())
        // the result page offers neither this scene nor scene 13
        assertEquals(listOf(4), scene.resultIds.filter { it in listOf(2, 4, 13) })

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The scene's payload is selected on the activity-scoped view model before the page is
        // shown.
        ViewModelProvider(activity, TaskViewModelFactory()).get(SceneViewModel::class.java)
            .selectTab(Payload(2, null, null, null, null))
        assertNotNull(ContextCompat.getDrawable(activity, scene.getIconRes()))
        val container = FrameLayout(activity).apply { id = android.view.View.generateViewId() }
        activity.setContentView(container)
        val answers = mutableListOf<Boolean?>()
        // Every answer given to the host callback is recorded, so the check below also proves it
        // was called only once.
        scene.showFragment(activity, container, Callback2 { answers.add(it) })
        activity.supportFragmentManager.executePendingTransactions()

        val page = activity.supportFragmentManager.findFragmentById(container.id) as CoolDownFragment
        // showFragment adds exactly one fragment to the activity.
        assertSame(page, activity.supportFragmentManager.fragments.single())
        assertEquals(info.title, CoolDownFragment.bindingOf(page).toolbarBinding.toolbar.title.toString())
        // the step rows stop on a hidden tag name when laid out (CoolDownFragmentTest): take the list away first
        page.childFragmentManager.executePendingTransactions()
        val steps = page.childFragmentManager.findFragmentById(app.R.id.task_layout) as TaskFragment
        // commitNow removes the step list synchronously, before the looper is advanced.
        page.childFragmentManager.beginTransaction().remove(steps).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        // After 12 s the host has heard a single true, and reporting done does not remove the
        // page.
        assertEquals(listOf<Boolean?>(true), answers)
        assertTrue(page.isAdded)
    }
}
