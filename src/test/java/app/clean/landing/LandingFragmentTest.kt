/*
 * Drives LandingFragment under Robolectric after registering two scenes on the shared EventBus:
 * scene 45 supplies the result title and subtitle and names scene 46 as the only scene to offer
 * next. show() selects 45 on the activity's LandingViewModel before the fragment is committed, so
 * the choice is in place when the page is created. One test checks the texts and that tapping the
 * action button hands the activity to scene 46. The other waits for the Lottie pulse to load and
 * checks that it sits under the root layout and has advanced past its first frame.
 */
package app.clean.landing

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.app.R
import app.cleanup.helper.BaseCleanupHelper
import app.cleanup.helper.EventBus
import app.model3.Payload
import app.model3.Token
import app.testing.idleUntil
import com.airbnb.lottie.LottieAnimationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LandingFragmentTest {

    /**
     * A minimal cleanup helper whose info is the given token and whose next-scene ids are fixed.
     * Each action click records the context it received and returns the result of add, which is
     * true for a MutableList.
     */
    private class Scene(private val token: Token, private val next: List<Int> = emptyList()) : BaseCleanupHelper() {
        val opened = mutableListOf<Context>()
        override fun onActionClicked(context: Context): Boolean = opened.add(context)
        override fun createInfo() = token
        override fun getFilteredIds(): List<Int> = next
    }

    /**
     * Set by show() so a test can check which context the offered scene was opened with.
     */
    private lateinit var wechat: Scene

    /** The landing page after the junk clean (as GarbageCleaningFunction with its cleanup flag on), which offers one scene next. */
    private fun show(): Pair<AppCompatActivity, LandingFragment> {
        val bus = EventBus.getInstance()
        // Scene 45 lists 46 as its only next id, so the page has exactly one candidate to name.
        bus.register(45, Scene(Token(45, "Junk cleaned", "312 MB freed"), next = listOf(46)))
        // Registered under the same id its token carries, 46.
        wechat = Scene(Token(46, "WeChat files can be cleaned", buttonText = "Clean WeChat"))
        bus.register(46, wechat)
        // setup() takes the activity through create, start and resume before the view model is
        // touched and the content is set.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Tab 45 is selected on the activity-scoped view model before the fragment exists.
        ViewModelProvider(activity, TaskViewModelFactory()).get(LandingViewModel::class.java)
            .selectTab(Payload(45, null, null, null, null))
        // A container with a fixed id gives the fragment transaction a place to add the page.
        activity.setContentView(FrameLayout(activity).apply { id = 4244 })
        val page = LandingFragment()
        // commitNow runs the transaction synchronously, so the page's view exists when show()
        // returns.
        activity.supportFragmentManager.beginTransaction().add(4244, page).commitNow()
        return activity to page
    }

    @Test
    fun oneKeyCleanResultNamesTheNextSceneAndOpensItOnTap() {
        val (activity, _) = show()

        // Looks up a view in the whole activity, so it finds views inside the fragment.
        fun text(id: Int) = activity.findViewById<TextView>(id)
        assertEquals("Junk cleaned", text(R.id.titleView).text.toString())
        assertEquals("312 MB freed", text(R.id.subtitleView).text.toString())
        // the texts wait for the cleaning animation's first part
        assertEquals(View.GONE, text(R.id.titleView).visibility)
        assertEquals("WeChat files can be cleaned", text(R.id.contentView).text.toString())
        val button = text(R.id.actionButton)
        assertEquals("Clean WeChat", button.text.toString())
        button.performClick()
        // single() fails unless exactly one click was recorded, and assertSame requires that it
        // received the activity itself.
        assertSame(activity, wechat.opened.single())
    }

    @Test
    fun onceLaidOutThePulsePlaysOverTheButton() {
        val (activity, page) = show()
        // Advancing the main looper by 100 ms lets posted layout work run before the pulse is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // the guide's pulse is added to the page's root, over the button, and its frames run
        val pulse = page.adView as LottieAnimationView
        // Lottie loads the pulse's animation off the main thread; its frames run once it is there
        idleUntil { pulse.composition != null }
        // Another 100 ms after the composition arrives lets the animation draw, so frame > 0 shows
        // it moved past its start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertSame(activity.findViewById<ViewGroup>(R.id.layout), pulse.parent)
        assertTrue(pulse.frame > 0)
    }
}
