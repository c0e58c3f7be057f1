package app.scenes.cooldown

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.helper.BaseCleanupHelper
import app.cleanup.helper.EventBus
import app.download.Callback2
import app.model3.ItemGroup
import app.model3.Payload
import app.model3.Token
import app.scene.viewmodel.SceneViewModel
import app.scene.viewmodel.TaskViewModelFactory
import app.scenes.task.TaskFragment
import app.testing.observerCount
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
class CoolDownFragmentTest {

    private class Scene : BaseCleanupHelper() {
        override fun onActionClicked(context: Context) = true
        override fun createInfo() = Token(77, "CPU cooler")
        override fun getItemGroup() = ItemGroup("Cooling", "", emptyList())
    }

    @Test
    fun thePageShowsTheSceneRunsItsCoolingStepsAndTellsTheHostWhenDone() {
        EventBus.getInstance().register(77, Scene())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val scene = ViewModelProvider(activity, TaskViewModelFactory()).get(SceneViewModel::class.java)
        scene.selectTab(Payload(77, null, null, null, null))
        val answers = mutableListOf<Boolean?>()
        val page = CoolDownFragment().apply { listener = Callback2 { answers.add(it) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.childFragmentManager.executePendingTransactions()

        val binding = CoolDownFragment.bindingOf(page)
        assertEquals("CPU cooler", binding.toolbarBinding.toolbar.title.toString())
        assertNull(binding.toolbarBinding.toolbar.navigationIcon)
        assertEquals(StringDecoder.decode(byteArrayOf(), 253), binding.titleLayout.titleText.text.toString())
        // first stage: the content shows the temperature figure, the step list opens below it
        val start = page.coolDownViewModel.progress.value!!
        assertEquals(View.VISIBLE, binding.contentView.visibility)
        assertEquals("$start", binding.contentView.text.toString())
        // second stage (begun at once, the scene having no animation of its own): the step list holds the three steps
        val steps = page.childFragmentManager.findFragmentById(app.R.id.task_layout) as TaskFragment
        assertEquals(3, steps.requireView().findViewById<RecyclerView>(app.R.id.recyclerView).adapter!!.itemCount)
        // its rows look up their binding by the layout's tag name, a hidden string, and stop there when laid out
        // (TaskFragmentTest): the list is taken away before it is laid out, so that the steps can run on
        page.childFragmentManager.beginTransaction().remove(steps).commitNow()

        // the three cooling steps lower the figure; the scene runs at least 8 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("${(start * 0.85f).toInt()}", binding.contentView.text.toString())
        assertTrue(answers.isEmpty())

        // last stage: the content goes and the host hears that the scene has been played
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(View.GONE, binding.contentView.visibility)
        assertEquals(listOf<Boolean?>(true), answers)
    }

    @Test
    fun theResultLineShowsOnceTheResultIsReady() {
        EventBus.getInstance().register(77, Scene())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val scene = ViewModelProvider(activity, TaskViewModelFactory()).get(SceneViewModel::class.java)
        scene.selectTab(Payload(77, null, null, null, null))
        val page = CoolDownFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val item = CoolDownFragment.bindingOf(page).item
        scene.initialIndex.value = false
        assertEquals(View.INVISIBLE, item.text.visibility)
        scene.initialIndex.value = true
        assertEquals(View.VISIBLE, item.text.visibility)
        // not ready after it showed: the line's text is hidden, and shows again when ready
        scene.initialIndex.value = false
        assertEquals(View.INVISIBLE, item.text.visibility)
        scene.initialIndex.value = true
        assertEquals(View.VISIBLE, item.root.visibility)
        assertEquals(View.VISIBLE, item.text.visibility)

        // its view made again (detached and attached), the page keeps one watch on the result
        fun watches() = scene.initialIndex.observerCount()
        val before = watches()
        activity.supportFragmentManager.beginTransaction().detach(page).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(page).commitNow()
        assertEquals(before, watches())
    }
}
