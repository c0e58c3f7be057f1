/*
 * Checks ScenesFragment under Robolectric by hosting it in an AppCompatActivity and reading its
 * binding. Before the page is committed, open registers a scene helper under id 78 with EventBus
 * and selects tab 78 in the activity's CoolDownViewModel, so both are in place when the page is
 * created. With an ItemGroup, the page shows its report area holding a TaskFragment and, once the
 * step-free run ends, reports true through its Callback2. Without one, the page shows the at-work
 * text, and the view model's initialIndex drives the result line's visibility.
 */
package app.tools.ui

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.cleanup.helper.BaseCleanupHelper
import app.cleanup.helper.EventBus
import app.download.Callback2
import app.model3.ItemGroup
import app.model3.Payload
import app.model3.Token
import app.scene.viewmodel.CoolDownViewModel
import app.scene.viewmodel.TaskViewModelFactory
import app.scenes.task.TaskFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScenesFragmentTest {

    /**
     * Minimal scene helper: createInfo gives id 78 and the title "Speed up", and an action click
     * always reports true. The step group comes from the constructor and may be null, which
     * selects the page's no-steps layout.
     */
    private class Scene(private val steps: ItemGroup?) : BaseCleanupHelper() {
        override fun onActionClicked(context: Context) = true
        override fun createInfo() = Token(78, "Speed up")
        override fun getItemGroup() = steps
    }

    // Hosts the page in an activity whose scene view model has the scene picked, as its opener would.
    private fun open(steps: ItemGroup?, answers: MutableList<Boolean>): Pair<ScenesFragment, CoolDownViewModel> {
        // Uses the same id 78 as createInfo above and the Payload selected below.
        EventBus.getInstance().register(78, Scene(steps))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Getting the view model through the activity's ViewModelProvider scopes it to the
        // activity. That is why the second test can change initialIndex on the returned instance
        // and see the hosted page react.
        val scene = ViewModelProvider(activity, TaskViewModelFactory()).get(CoolDownViewModel::class.java)
        scene.selectTab(Payload(78, null, null, null, null))
        val page = ScenesFragment().apply { callback = Callback2 { answers.add(it) } }
        // commitNow attaches the page synchronously. executePendingTransactions then flushes the
        // child transactions the page queued while starting, so the step list can be found right
        // after open returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.childFragmentManager.executePendingTransactions()
        return page to scene
    }

    @Test
    fun thePageShowsTheSceneOpensItsStepListAndTellsTheHostWhenPlayed() {
        val answers = mutableListOf<Boolean>()
        val (page, _) = open(ItemGroup("Speeding up", "", emptyList()), answers)
        val binding = page.getBinding()
        assertEquals("Speed up", binding.titleBar.toolbar.title.toString())
        assertNull(binding.titleBar.toolbar.navigationIcon)
        // The expected tip text is taken from the decoder's own output for id 78, not written as a
        // literal.
        assertEquals(StringDecoder.decode(byteArrayOf(), 78), binding.tipLayout.tipText.text.toString())
        // the scene has steps: the report area opens with the step list, the status line goes
        assertEquals(View.VISIBLE, binding.reportContainer.visibility)
        assertEquals(View.GONE, binding.encodingText.visibility)
        val steps = page.childFragmentManager.findFragmentById(app.R.id.task_layout)
        assertTrue(steps is TaskFragment)
        // the step rows stop at a hidden layout tag once laid out (TaskFragmentTest): take the list away first
        page.childFragmentManager.beginTransaction().remove(steps!!).commitNow()

        // no step to run: after 2 s the result part ends the scene and the host hears true
        assertTrue(answers.isEmpty())
        // Three seconds of fake time is past the 2 s after which the run ends, so the delayed true
        // reaches answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf(true), answers)
    }

    @Test
    fun withoutStepsThePageShowsTheSceneAtWorkAndItsResultLineWhenReady() {
        val (page, scene) = open(null, mutableListOf())
        val binding = page.getBinding()
        assertEquals(View.VISIBLE, binding.encodingText.visibility)
        assertEquals(View.GONE, binding.reportContainer.visibility)
        // The at-work line is the title from createInfo followed by 中.
        assertEquals("Speed up中", binding.encodingText.text.toString())
        // the result line (ToolVisibilityObserver)
        val item = binding.appItem
        // Toggling true, false, true shows the observer works both ways. True gives a VISIBLE
        // label, false gives INVISIBLE (the label keeps its space), and afterwards the whole item
        // row is visible again.
        scene.initialIndex.value = true
        assertEquals(View.VISIBLE, item.label.visibility)
        scene.initialIndex.value = false
        assertEquals(View.INVISIBLE, item.label.visibility)
        scene.initialIndex.value = true
        assertEquals(View.VISIBLE, item.root.visibility)
        assertEquals(View.VISIBLE, item.label.visibility)
    }
}
