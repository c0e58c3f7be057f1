/*
 * Builds a route from the host factory and logs its name. It then hands fragment creation to
 * FragmentFactory along with a ProviderCallback bound to the same route, so later request states
 * log that route. configure sets a fixed duration, zero margins and enabled to true.
 */
package app.route.provider

import app.common.AppLogger
import app.common.route.RouteTable
import app.service2.Starter
import app.route.DeepLinkRoute
import app.route.RouteModule
import app.route.navigator.factory.FragmentFactory
import app.rate.config.PromptConfig
import base.ui.BaseFragment

/**
 * Creates the route's fragment and logs the route for some of its request states.
 */
class RouteProvider(val host: RouteModule.RouteFactory) : DeepLinkRoute {

    override fun navigate(rule: RouteTable.RouteRule, starter: Starter): BaseFragment {
        val route = host.createRoute()

        val bytes = byteArrayOf()
        // The loop goes from the last index down to 1, so each byte is combined with a predecessor
        // that has not yet been rewritten.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (178 xor bytes[0].toInt()).toByte()
        AppLogger.log(
            String(bytes, oOO00O0o.o0oo0OO0.ooOO0.ooOO0),
            route.name()
        )

        // The callback gets the route built above, so its log lines carry the name of this call's
        // route.
        return FragmentFactory.create(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 32),
            ProviderCallback(route)
        )
    }

    override fun configure(config: PromptConfig) {
        config.duration = 80
        config.setMargins(0, 0, 0, 0)
        config.enabled = true
    }

    companion object {
        /**
         * This block runs once, when the class is initialized, before any instance is used.
         */
        init {
            // Decodes a string when the class loads; the result is not used.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (2 xor bytes[0].toInt()).toByte()
            String(bytes, oOO00O0o.o0oo0OO0.ooOO0.ooOO0)
        }
    }
}
