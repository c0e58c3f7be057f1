package app.scenes.task2

import ad.delay.control.PopupScenesViewModel
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.download.BiAction
import app.download.Resource
import app.itemstore.model.Command
import app.sense.lock.R
import modules.lock.main.bindings.TaskBinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import setupClickListeners.fragment.app.BaseFragment

@RunWith(RobolectricTestRunner::class)
class PopupTaskPageTest {

    @Test
    fun theTaskPageListsTheSceneStepsAndAnswersTheAdLoad() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val model = ViewModelProvider(activity).get(PopupScenesViewModel::class.java)
        model.show(
            PopupScenesViewModel.PopupInfo("popup_event", 3),
            PopupScenesViewModel.SceneConfig(0, PopupScenesViewModel.SceneTexts("t", "s", "b", true))
        )
        val page = TaskFragment()
        // the page reports its event, then writes its status line from text decoded inline from an empty array:
        // it stops there, before it registers its observers
        val failure = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }.exceptionOrNull()
        assertTrue(failure is ArrayIndexOutOfBoundsException)
        shadowOf(Looper.getMainLooper()).idle()
        val binding = page.binding() as TaskBinder
        // what the page does next: a vertical list for the steps
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        // the scene's steps, as the engine posts them: listed by name, running ones with a spinner
        val clean = Command("Clean memory") { true }
        val stop = Command("Stop background apps") { true }
        ListObserver<Any?>(page).onChanged(listOf(clean, stop))
        assertSame(page.viewModel, binding.recyclerView.adapter)
        fun row(index: Int): View {
            binding.recyclerView.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
            )
            binding.recyclerView.layout(0, 0, 1080, 1920)
            return binding.recyclerView.getChildAt(index)
        }
        assertEquals(2, binding.recyclerView.adapter!!.itemCount)
        assertEquals("Stop background apps", row(1).findViewById<TextView>(R.id.task_name_tv).text.toString())
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.task_state_pb).visibility)

        // a step done: its row shows the done mark; an index outside the list changes nothing
        clean.state = 3
        ItemChangedObserver<Any?>(page).onChanged(0)
        ItemChangedObserver<Any?>(page).onChanged(5)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.task_state_iv).visibility)
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.task_state_pb).visibility)

        // the ad load's answer goes once to the engine's pending callback
        val answers = mutableListOf<Pair<BaseFragment?, Boolean?>>()
        page.pendingCallback = BiAction { fragment, ready -> answers.add(fragment to ready) }
        CallbackConsumer<Boolean>(page).accept(true)
        assertEquals(listOf<Pair<BaseFragment?, Boolean?>>(page to true), answers)
        assertNull(page.pendingCallback)

        // no ad yet: the status line stays; an ad loaded: its text is decoded inline from an empty array
        StateTextObserver<Any?>(page).onChanged(Resource(0, null, false))
        assertEquals("", binding.statusText.text.toString())
        assertTrue(runCatching { StateTextObserver<Any?>(page).onChanged(Resource(0, null, true)) }
            .exceptionOrNull() is ArrayIndexOutOfBoundsException)
    }
}
