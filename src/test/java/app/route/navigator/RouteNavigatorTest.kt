/*
 * Builds a RouteNavigator around one route and checks two things. First, configure overwrites a
 * PromptConfig's duration, margins and enabled flag. Second, navigate with an empty rule ends in
 * an ARouter HandlerException.
 */
package app.route.navigator

import androidx.fragment.app.Fragment
import app.common.route.RouteTable
import app.core.runtime.plugin.host.bootstrap.route.RouteFactory
import app.rate.config.PromptConfig
import app.route.RouteModule
import app.service2.Starter
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RouteNavigatorTest {

    @Test
    fun thePromptIsEnabledWithItsMarginsAndTheHiddenRoutePathReachesNoPage() {
        val navigator = RouteNavigator(
            RouteModule.RouteFactory(RouteFactory.Route2("demo", true, "demo", "page", listOf("a"), "{0}"))
        )
        val config = PromptConfig(RuntimeEnvironment.getApplication(), Fragment())
        // A duration of 0 and margins of 5 are set first, so the asserts show that configure
        // replaced them: the duration becomes 17 and every margin becomes 0.
        config.duration = 0
        config.setMargins(5, 5, 5, 5)
        navigator.configure(config)
        assertEquals(17, config.duration)
        assertEquals(listOf(0, 0, 0, 0), listOf(config.marginLeft, config.marginTop, config.marginRight, config.marginBottom))
        assertTrue(config.enabled)

        // the route is logged, then the page's path is a hidden string, which ARouter refuses as no path
        val starter = object : Starter {
            override fun start() {}
        }
        val error = runCatching { navigator.navigate(RouteTable.RouteRule("", false), starter) }.exceptionOrNull()
        assertTrue(error.toString(), error is HandlerException)
    }
}
