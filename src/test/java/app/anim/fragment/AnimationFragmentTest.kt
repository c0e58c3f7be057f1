/*
 * Hosts AnimationFragment in PageContainerActivity, handing the page over through DataCache, and
 * serves its Lottie animation from a local HttpServer. This lets loading, playing, the countdown
 * and failure all be checked. Each test opens a page with a ScenesData, then runUntil advances the
 * paused Choreographer and the main looper while the download runs on another thread. A load that
 * works hides the progress bar and plays; a tap on the animation or the icon opens the scene's
 * link and finishes the activity. A countdown finishes it on its own, and a missing scene, a blank
 * URL or a 404 finishes it too. stop() clears the server, DataCache and the pause flag so nothing
 * leaks between tests.
 */
package app.anim.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import app.anim.core.ui.screens.scenes.player.model.ScenesData
import app.cache.DataCache
import app.page.PageContainerActivity
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.net.InetSocketAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AnimationFragmentTest {
    /**
     * Created per test on port 0 so the system picks a free port; url() reads the chosen port
     * back.
     */
    private lateinit var server: HttpServer

    @Before
    fun serveAnimation() {
        // frames (the endless animation, layout) run only as the test moves the clock on
        ShadowChoreographer.setPaused(true)
        // the page's cache key is the digest of its URL, whose algorithm name is hidden: every URL gets the key ""
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/scene.json") { exchange ->
            val body = """{"v":"5.7.4","fr":30,"ip":0,"op":30,"w":100,"h":100,"layers":[]}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is sent up front so the client reads the body to its end.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // the failure comes after the page has set its failure listener (it sets it just after the load starts)
        server.createContext("/missing.json") { exchange ->
            Thread.sleep(300)
            // A length of -1 means no body; the 404 makes the animation load fail.
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        server.start()
    }

    @After
    fun stop() {
        server.stop(0)
        // Cleared so a later page container does not find this test's fragment.
        DataCache.instance = null
        ShadowChoreographer.setPaused(false)
    }

    /** Moves the main looper on, a frame at a time, until [condition] holds (at most 10 s), for the download's thread. */
    private fun runUntil(condition: () -> Boolean) {
        // A 10 s cap: if the condition never holds, the loop just ends and the test's own
        // assertion reports it.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Each pass advances the main looper's clock by 20 ms, running frames and posted work
            // due by then. It then sleeps 10 ms of real time so the download thread can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    /** Hosts the page in the app's page container, with [scene] (if any) as its argument. */
    private fun open(scene: ScenesData?): Pair<PageContainerActivity, AnimationFragment> {
        val page = AnimationFragment()
        page.arguments = Bundle().apply {
            // With a null scene the bundle stays empty, which the no-scene case relies on.
            if (scene != null) putParcelable(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 63), scene)
        }
        // The container takes its page from DataCache under "Contain:Fragment", so the cache must
        // be set before the activity is built.
        DataCache.instance = DataCache(mapOf("Contain:Fragment" to page))
        val intent = Intent(RuntimeEnvironment.getApplication(), PageContainerActivity::class.java)
        val activity = Robolectric.buildActivity(PageContainerActivity::class.java, intent).setup().get()
        // Runs the work posted while the fragment was being attached.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to page
    }

    @Test
    fun theRemoteAnimationPlaysWithTheAppsNameAndATapOpensTheLink() {
        // Countdown 0 and a true last argument; across these tests true goes with a visible icon
        // and false with a hidden one.
        val (activity, page) = open(ScenesData(url("/scene.json"), "https://example.com/offer", 0, true))
        val binding = page.binding
        // Waits for both the end of the load and the hint view added once the animation view is
        // laid out.
        runUntil { binding.progressBar.visibility == View.INVISIBLE && page.rootView != null }

        assertTrue(binding.animationView.isAnimating)
        assertEquals(View.VISIBLE, binding.iconView.visibility)
        assertEquals(activity.applicationInfo.loadLabel(activity.packageManager), binding.appNameView.text)
        // the hint animation over the animation view, once it is laid out
        assertTrue(page.rootView is LottieAnimationView)
        assertSame(binding.contentLayout, page.rootView!!.parent)
        assertFalse(activity.isFinishing)

        binding.animationView.performClick()
        assertEquals(Uri.parse("https://example.com/offer"), shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theCountdownClosesThePageAndTheIconOpensTheLinkBeforeIt() {
        val (activity, page) = open(ScenesData(url("/scene.json"), "https://example.com/offer", 3, false))
        runUntil { page.binding.progressBar.visibility == View.INVISIBLE }
        assertEquals(View.INVISIBLE, page.binding.iconView.visibility)

        // With a countdown of 3 the page is still open after 2 s of looper time and finishing by 3
        // s; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.isFinishing)

        val (other, second) = open(ScenesData(url("/scene.json"), "https://example.com/app", 3, true))
        runUntil { second.binding.progressBar.visibility == View.INVISIBLE }
        second.binding.iconView.performClick()
        assertEquals(Uri.parse("https://example.com/app"), shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data)
        assertTrue(other.isFinishing)
    }

    @Test
    fun thePageClosesWithoutASceneOrAnAnimationThatLoads() {
        assertTrue(open(null).first.isFinishing)
        // A blank animation URL closes the page without the server being asked.
        assertTrue(open(ScenesData("", "https://example.com/offer", 0, true)).first.isFinishing)

        val (activity, _) = open(ScenesData(url("/missing.json"), "https://example.com/offer", 0, true))
        // The 404 handler sleeps 300 ms of real time, so runUntil keeps looping until the failure
        // arrives.
        runUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
