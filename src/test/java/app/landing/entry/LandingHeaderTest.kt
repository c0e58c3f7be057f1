/*
 * Checks three landing header fragments, each showing the texts of the Token that belongs to the
 * scene picked in the shared CoolDownViewModel. The show helper registers a scene under a type and
 * selects that type. It then adds the header fragment into a fresh container and returns the
 * activity, so the title and subtitle or description views can be read.
 */
package app.landing.entry

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.R
import app.cleanup.helper.BaseCleanupHelper
import app.cleanup.helper.EventBus
import app.model3.Payload
import app.model3.Token
import app.scene.viewmodel.CoolDownViewModel
import app.scene.viewmodel.TaskViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LandingHeaderTest {

    /**
     * Returns the fixed token it was given; a click on its action is accepted and does nothing
     * else.
     */
    private class Scene(private val token: Token) : BaseCleanupHelper() {
        override fun onActionClicked(context: Context) = true
        override fun createInfo() = token
    }

    /** The scene's page: the scene picked into the shared view model, then the header shown in it. */
    private fun show(type: Int, token: Token, header: Fragment): AppCompatActivity {
        // Each test uses its own type (31, 32, 10), so the shared EventBus registrations do not
        // overlap.
        EventBus.getInstance().register(type, Scene(token))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ViewModelProvider(activity, TaskViewModelFactory()).get(CoolDownViewModel::class.java)
            .selectTab(Payload(type, null, null, null, null))
        val container = FrameLayout(activity).apply { id = 4242 }
        activity.setContentView(container)
        // commitNow binds the header's views before the texts are read.
        activity.supportFragmentManager.beginTransaction().add(4242, header).commitNow()
        return activity
    }

    /**
     * Reads a TextView's current text by id.
     */
    private fun AppCompatActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun defaultHeaderShowsTheSceneTitleAndSubtitle() {
        // Only the title and subtitle are set, so the default header is checked against those two.
        val page = show(31, Token(31, "Phone cooled", "Temperature down 4 degrees"), DefaultHeaderFragment())
        assertEquals("Phone cooled", page.text(R.id.titleView))
        assertEquals("Temperature down 4 degrees", page.text(R.id.subtitleView))
    }

    @Test
    fun cleanHeaderShowsTheSceneTitleAndDescription() {
        // The clean header reads description rather than subtitle.
        val page = show(32, Token(32, "Junk cleaned", description = "120 MB freed"), LandingHeaderCleanFragment())
        assertEquals("Junk cleaned", page.text(R.id.titleView))
        assertEquals("120 MB freed", page.text(R.id.descView))
    }

    @Test
    fun speedHeaderShowsTheSceneTextsOverItsAnimation() {
        val page = show(10, Token(10, "Speed boosted", description = "Memory freed"), LandingHeaderSpeedFragment())
        assertEquals("Speed boosted", page.text(R.id.titleView))
        // The speed header shows the same title and description fields as the clean header.
        assertEquals("Memory freed", page.text(R.id.descView))
        // the cleaning switch is off, so the ad container keeps its own height
        assertEquals(FrameLayout.LayoutParams.WRAP_CONTENT, page.findViewById<FrameLayout>(R.id.adContainer).layoutParams.height)
    }
}
