/*
 * Registers a cleanup helper under a scene id in the shared EventBus and builds CoolDownViewModel
 * through TaskViewModelFactory. It checks that selecting that id loads the helper's item group and
 * title, and that runTask runs the steps in order and reports progress. It also checks that an id
 * with no helper raises the error event.
 */
package app.scene.viewmodel

import android.content.Context
import android.os.Looper
import app.cleanup.helper.BaseCleanupHelper
import app.cleanup.helper.EventBus
import app.download.TriAction
import app.model3.ActionStep
import app.model3.ItemGroup
import app.model3.Payload
import app.model3.Token
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CoolDownViewModelTest {

    /**
     * A minimal helper: id 42 and its title come from createInfo, and its steps from the group
     * passed in.
     */
    private class Scene(private val steps: ItemGroup) : BaseCleanupHelper() {
        override fun onActionClicked(context: Context) = true
        override fun createInfo() = Token(42, "Speed-up")
        override fun getItemGroup() = steps
    }

    @Test
    fun sceneRunsItsStepsInOrderAndReportsTheLastOneAfterItsMinimumTime() {
        val ran = mutableListOf<String>()
        // Each step adds its label when it runs, so ran records the order of execution.
        val steps = listOf("Scan", "Free memory", "Close apps").map { label -> ActionStep(label) { ran.add(label) } }
        val group = ItemGroup("Speeding up", "", steps)
        EventBus.getInstance().register(42, Scene(group))
        val scene = TaskViewModelFactory().create(CoolDownViewModel::class.java)
        scene.selectTab(Payload(42, null, null, null, null))
        assertSame(group, scene.tabList.value)
        assertEquals("Speed-up", scene.data.title)

        val progress = mutableListOf<Triple<Int, Int, Boolean>>()
        scene.runTask(group, TriAction { total, index, ok -> progress.add(Triple(total, index, ok)) })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Scan", "Free memory", "Close apps"), ran)
        assertTrue(steps.all { it.priority == 3 })
        // After idling, only the first two steps are reported, as (3, 0, true) and (3, 1, true);
        // the third waits for the minimum time.
        assertEquals(listOf(Triple(3, 0, true), Triple(3, 1, true)), progress)

        // the last step is reported once the scene has run for its minimum of 8 seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(Triple(3, 2, true), progress.last())
    }

    @Test
    fun unknownSceneIsReportedAsAnError() {
        val scene = TaskViewModelFactory().create(CoolDownViewModel::class.java)
        // Nothing is registered under 4711, so selecting it sets errorEvent to true.
        scene.selectTab(Payload(4711, null, null, null, null))
        assertEquals(true, scene.errorEvent.value)
    }
}
