/*
 * Registers a scene under id 41, selects it in the activity-scoped view model through a Payload,
 * then hosts a TaskFragment in a container and checks its title, subtitle and step list. Replacing
 * tabList later changes the subtitle on the page. That shows the fragment observes the same view
 * model instance the test holds.
 */
package app.scenes.task

import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cleanup.helper.BaseCleanupHelper
import app.cleanup.helper.EventBus
import app.model3.ItemGroup
import app.model3.Payload
import app.model3.Token
import app.scene.viewmodel.CoolDownViewModel
import app.scene.viewmodel.TaskViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskFragmentTest {

    /**
     * A minimal scene: its action always succeeds, its token id 41 matches the registration and
     * the payload, and its item group comes from the constructor.
     */
    private class Scene(private val steps: ItemGroup) : BaseCleanupHelper() {
        override fun onActionClicked(context: Context) = true
        override fun createInfo() = Token(41, "Cooling")
        override fun getItemGroup() = steps
    }

    /** The step rows bind their views by the root tag alone, which hidden strings stop, so the scene has none here. */
    @Test
    fun stepPageShowsTheTitleAndSubtitleOfTheSceneSteps() {
        // The empty step list keeps the adapter at zero rows.
        EventBus.getInstance().register(41, Scene(ItemGroup("Cooling down", "", emptyList())))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The model is taken from the activity's ViewModelProvider, so the fragment hosted in this
        // activity can share the instance.
        val scene = ViewModelProvider(activity, TaskViewModelFactory()).get(CoolDownViewModel::class.java)
        scene.selectTab(Payload(41, null, null, null, null))
        // A container with a fixed id, which the fragment transaction adds into.
        activity.setContentView(FrameLayout(activity).apply { id = 4244 })
        activity.supportFragmentManager.beginTransaction().add(4244, TaskFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Cooling down", activity.findViewById<TextView>(R.id.titleView).text.toString())
        // An empty subtitle hides the subtitle view rather than showing blank text.
        assertEquals(android.view.View.GONE, activity.findViewById<TextView>(R.id.subtitleView).visibility)
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        // No idle is needed: LiveData set on the main thread dispatches to active observers at
        // once.
        scene.tabList.value = ItemGroup("Cooling down", "3 steps", emptyList())
        assertEquals("3 steps", activity.findViewById<TextView>(R.id.subtitleView).text.toString())
    }
}
