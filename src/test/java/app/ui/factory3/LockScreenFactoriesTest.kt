/*
 * Checks two lock-screen route handlers that share one Route2. Each prepares a PromptConfig as a
 * centred (gravity 1), hidden, cancelable prompt. BundledFactory loads a LockScreenDialogFragment
 * whose single argument is false, and ScreenFactory loads a BatteryChargeScreenFragment. Neither
 * load calls the Starter.
 */
package app.ui.factory3

import ad.config.model.AppConfig
import androidx.fragment.app.Fragment
import app.core.runtime.plugin.host.bootstrap.route.RouteFactory
import app.deeplink.RouteHandler
import app.lock.dialog.BatteryChargeScreenFragment
import app.lock.dialog.LockScreenDialogFragment
import app.rate.config.PromptConfig
import app.service2.Starter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tools.text.codec.decoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class LockScreenFactoriesTest {

    private val route = RouteFactory.Route2("lock", true, "app", "open", listOf("page"), "")
    /**
     * Stays false unless a handler starts the next step. It is checked once, after both loads.
     */
    private var started = false
    private val starter = object : Starter {
        override fun start() {
            started = true
        }
    }

    /** The popup set up as a route handler's prompt: centred, hidden at first, cancelable. */
    private fun prepared(handler: RouteHandler) {
        val config = PromptConfig(RuntimeEnvironment.getApplication(), Fragment())
        handler.prepare(config)
        assertEquals(1, config.gravity)
        assertFalse(config.visible)
        assertTrue(config.cancelable)
    }

    @Test
    fun theLockScreenRoutesGiveTheirPagesInACentredCancelablePopup() {
        val bundled: RouteHandler = BundledFactory(route)
        prepared(bundled)
        val dialog = bundled.load(AppConfig.RouteRule("lock", false), starter)
        assertTrue(dialog is LockScreenDialogFragment)
        // the dialog page is told "false" under its (hidden) argument key
        assertEquals(setOf(StringDecoder.decode(byteArrayOf(), 238)), dialog!!.requireArguments().keySet())
        assertFalse(dialog.requireArguments().getBoolean(StringDecoder.decode(byteArrayOf(), 238), true))

        val screen: RouteHandler = ScreenFactory(route)
        prepared(screen)
        // The rule name "charge" differs from the route's "lock", and ScreenFactory still returns
        // its page.
        assertTrue(screen.load(AppConfig.RouteRule("charge", false), starter) is BatteryChargeScreenFragment)
        assertFalse(started)
    }
}
