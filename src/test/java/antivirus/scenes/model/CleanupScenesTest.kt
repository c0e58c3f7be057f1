package antivirus.scenes.model

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.core.content.ContextCompat
import app.cleanup.helper.BaseCleanupHelper
import app.cleanup.helper.EventBus
import app.download.TriAction
import app.model3.ActionStep
import app.model3.Payload
import app.model3.Resolution
import app.model3.SceneHolder
import app.scene.viewmodel.CoolDownViewModel
import app.scene.viewmodel.TaskViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CleanupScenesTest {

    private fun open(scene: BaseCleanupHelper): CoolDownViewModel {
        val id = scene.getOrCreateInfo().id
        EventBus.getInstance().register(id, scene)
        return TaskViewModelFactory().create(CoolDownViewModel::class.java).apply {
            selectTab(Payload(id, null, null, null, null))
        }
    }

    /** Runs the scene's steps as the scene page does; the progress reports come into the list given back. */
    private fun run(model: CoolDownViewModel): List<Triple<Int, Int, Boolean>> {
        val progress = mutableListOf<Triple<Int, Int, Boolean>>()
        model.runTask(model.tabList.value, TriAction { total, index, ok -> progress.add(Triple(total, index, ok)) })
        return progress
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun scenesRunTheirTimedStepsAndGiveTheirIconAnimationAndNextScenes() {
        val scenes = listOf(CameraCheckScene(), NetworkSpeedScenes(), NewsViewModel(), SpeedSceneTaskConfig(), AntivirusScenes())
        // animation parts (start, loop, result) as each scene gives them
        val loops = listOf(Resolution(0, 35), Resolution(40, 120), Resolution(0, 68), Resolution(0, 35), Resolution(0, 63))
        for ((scene, loop) in scenes.zip(loops)) {
            val model = open(scene)
            assertSame(scene, model.cleanupHelper)
            assertEquals(3, model.tabList.value!!.items!!.size)
            // three steps of 700 ms each: one report after the first, the last one once the scene's 8 s are over
            val progress = run(model)
            idle(1)
            assertEquals(listOf(Triple(3, 0, true)), progress)
            idle(10)
            assertEquals(listOf(Triple(3, 0, true), Triple(3, 1, true), Triple(3, 2, true)), progress)
            assertEquals(loop, model.triple!!.middle)
            assertNotNull(ContextCompat.getDrawable(RuntimeEnvironment.getApplication(), scene.getIconRes()))
        }
        // the network scene starts with its own part; the camera scene has only a loop
        assertEquals(Resolution(0, 40), NetworkSpeedScenes().getTriple()!!.left)
        assertNull(CameraCheckScene().getTriple()!!.left)
        // the result page offers the other scenes, never the excluded ones
        val camera = EventBus.getInstance().findHelper(6)!!
        assertFalse(6 in camera.resultIds)
        assertTrue(4 in camera.resultIds)
        val network = EventBus.getInstance().findHelper(4)!!
        assertFalse(4 in network.resultIds)
        assertEquals(camera.title, network.getNameById(6))
    }

    @Test
    fun wechatCacheSceneRunsTheGivenCleanStepsThenCleansAndClosesItsPage() {
        val cleaned = mutableListOf<String>()
        var started = 0
        // as the WeChat clean page hands its groups in
        val scene = WechatCacheCleanScene({ started++ }).apply {
            items = mutableListOf(ActionStep("Chat images") { cleaned.add("Chat images") }, ActionStep("Voice") { cleaned.add("Voice") })
        }
        val model = open(scene)
        val progress = run(model)
        idle(11)
        assertEquals(listOf(Triple(2, 0, true), Triple(2, 1, true)), progress)
        assertEquals(listOf("Chat images", "Voice"), cleaned)
        assertTrue(scene.needsConfirmation())

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        scene.showFragmentForStep(activity, FrameLayout(activity), SceneHolder())
        assertEquals(1, started)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun qqCacheSceneRunsItsOwnStepsThenCleansAndClosesItsPage() {
        var started = 0
        val scene = QqCacheCleanScene { started++ }
        val model = open(scene)
        assertEquals(101, scene.getOrCreateInfo().id)
        val progress = run(model)
        idle(11)
        assertEquals(3, progress.size)
        assertTrue(scene.needsConfirmation())

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        scene.showFragmentForStep(activity, FrameLayout(activity), SceneHolder())
        assertEquals(1, started)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun shortVideoSceneRunsItsTimedStepsAndShowsTheSizeAndFileCountItFound() {
        val scene = ShortVideoCleanScenes()
        // the card's status line before the scene runs: a size of 400-700 KB and a file count
        assertTrue(scene.getOrCreateInfo().dailyLimit, Regex("\\d+\\.\\dKB/\\d{3}").matches(scene.getOrCreateInfo().dailyLimit))
        val model = open(scene)
        assertEquals(24, scene.getOrCreateInfo().id)
        assertEquals(3, model.tabList.value!!.items!!.size)
        // once its steps are asked for, the line shows the files still to be counted
        assertTrue(scene.getOrCreateInfo().dailyLimit, Regex("0B/\\d{3}").matches(scene.getOrCreateInfo().dailyLimit))
        val progress = run(model)
        idle(11)
        assertEquals(listOf(Triple(3, 0, true), Triple(3, 1, true), Triple(3, 2, true)), progress)
        assertEquals(Resolution(0, 100), model.triple!!.middle)
        assertEquals(Resolution(100, 151), model.triple!!.right)
        assertTrue(scene.needsConfirmation())
        assertNotNull(ContextCompat.getDrawable(RuntimeEnvironment.getApplication(), scene.getIconRes()))
        // the result page offers none of the scenes it excludes
        for (id in listOf(24, 1, 10, 8, 16)) assertFalse(id in scene.resultIds)
    }
}
