/*
 * Follows the sheet route from SheetFactory to a TormeVexFragment hosted in an activity. The
 * factory configures a PromptConfig and builds the page with a PageState argument. Once added, the
 * page starts its Starter and finishes the activity, and the end of its flow raises a
 * HandlerException. host records that exception whether it comes synchronously out of commitNow or
 * through the thread's uncaught-exception handler. The second test builds the page directly and
 * follows the full-screen ad step: FullscreenAdActivity's static resultCallback receives ad
 * states, and only READY reaches completeListener as a count.
 */
package app.tormevex.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.core.runtime.plugin.host.bootstrap.route.RouteFactory
import app.download.Callback2
import app.net.request.Request2
import app.push.PushSession
import app.rate.config.PromptConfig
import app.common.route.RouteTable
import app.service2.Starter
import app.strings.Strings
import app.ui.ad.FullscreenAdActivity
import app.ui.state.PageState
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.model.AdConfigHolder
import ui.model.TaggedValue

@RunWith(RobolectricTestRunner::class)
class TormeVexFragmentTest {

    /**
     * Set when the page hands control on through navigator; read only after hosting.
     */
    private var started = false
    private val navigator = object : Starter {
        override fun start() {
            started = true
        }
    }

    /** What the flow's end throws: it looks the app settings up under a hidden route path, which ARouter rejects. */
    private var failure: Throwable? = null

    /**
     * Adds the page headless (no container id) to a fresh activity. The handler is installed
     * before the commit, so a failure raised off the commit's call stack is still recorded in
     * failure. A HandlerException thrown by commitNow itself is caught and recorded the same way.
     */
    private fun host(page: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // the end of a flow run as a coroutine fails to the thread's handler (the app's crash reporter)
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> failure = e }
        try {
            activity.supportFragmentManager.beginTransaction().add(page, null).commitNow()
        } catch (e: HandlerException) {
            failure = e
        }
        return activity
    }

    @After
    fun restoreHandler() {
        // Clears the handler set in host so it does not carry over to later tests on the same
        // thread.
        Thread.currentThread().uncaughtExceptionHandler = null
    }

    @Test
    fun theSheetRouteGivesThePageWhichFindsNoStateUnderItsKeyAndStartsTheNavigator() {
        val factory = SheetFactory(RouteFactory.Route2("sheet", true, "app", "open", listOf("a"), ""))
        val config = PromptConfig(RuntimeEnvironment.getApplication(), Fragment())
        factory.configure(config)
        assertEquals(1, config.gravity)
        assertTrue(config.enabled)
        assertFalse(config.visible)

        // The RouteRule here has remote false, yet state.remote is true. So the flag in the page
        // state comes from the Route2 given to the factory.
        val page = factory.createFragment(RouteTable.RouteRule("sheet", false), navigator) as TormeVexFragment
        val state = page.requireArguments().getParcelable<PageState>(Strings.StringDecoder.decode(byteArrayOf(), 76))!!
        assertEquals("sheet", state.name)
        assertTrue(state.remote)
        // the factory puts the state under hidden key 76, the page reads hidden key 156: it ends with no ad shown
        val activity = host(page)
        assertTrue(started)
        assertTrue(activity.isFinishing)
        assertTrue(failure is HandlerException)
    }

    @Test
    fun eachStepWithATextShowsAFullScreenAdAndTheShownAdsAreCounted() {
        // Built by hand and stored under the key the page reads, so this test does not go through
        // SheetFactory.
        val state = PageState(100, false, "sheet").apply {
            author = "inviter"
            title = ""
        }
        val page = TormeVexFragment()
        page.arguments = Bundle().apply { putParcelable(Strings.StringDecoder.decode(byteArrayOf(), 156), state) }
        val counts = ArrayList<Int>()
        // Receives how many ads were shown. It stays empty until a READY result arrives.
        page.completeListener = Callback2 { counts.add(it) }
        val activity = host(page)

        // the first step (the author's text) opens the full-screen ad page; the others have no text
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(FullscreenAdActivity::class.java.name, intent.component!!.className)
        // Besides opening the ad page, the page puts the author text on the PushSession singleton.
        assertEquals("inviter", PushSession.getInstance().text)
        val result = FullscreenAdActivity.resultCallback!!
        // COLD does not count as a shown ad, so nothing reaches counts. READY then counts one,
        // ends the flow and finishes the activity, with no further activity started.
        result.accept(TaggedValue(Request2("inviter"), AdConfigHolder.COLD, ""))
        assertTrue(counts.isEmpty())
        result.accept(TaggedValue(Request2("inviter"), AdConfigHolder.READY, ""))
        assertEquals(listOf(1), counts)
        assertTrue(activity.isFinishing)
        assertTrue(failure is HandlerException)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
