/*
 * Checks ActionHandler for an "action" route. prepare turns the prompt visible, and load builds no
 * page: it throws a CodedException with code 63 and never calls the Starter.
 */
package app.ui.action

import ad.config.model.AppConfig
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import app.core.runtime.plugin.host.bootstrap.route.RouteFactory
import app.core.util.CodedException
import app.rate.config.PromptConfig
import app.service2.Starter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionHandlerTest {

    @Test
    fun keepsItsPromptVisibleAndFailsTheLoadWithCode63() {
        val handler = ActionHandler(RouteFactory.Route2("action", true, "app", "open", listOf("page"), ""))
        val config = PromptConfig(RuntimeEnvironment.getApplication(), Fragment())
        // Set false first, so the assert after prepare shows that prepare itself turns visibility
        // on.
        config.visible = false
        handler.prepare(config)
        assertTrue(config.visible)

        var started = false
        // The try expression yields the caught exception or null. If nothing is thrown, the test
        // fails at error!! instead of passing.
        val error = try {
            handler.load(AppConfig.RouteRule("action", false), object : Starter {
                override fun start() {
                    started = true
                }
            })
            null
        } catch (e: CodedException) {
            e
        }
        assertEquals(63, error!!.code)
        assertFalse(started)
    }
}
