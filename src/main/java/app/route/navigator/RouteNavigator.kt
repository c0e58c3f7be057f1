/*
 * Builds a route from the host factory, logs its name and joined path, then asks the shared
 * RouterService to build a fragment. The route and the host's debug flag are passed to that
 * fragment as extras. The result must be a BaseFragment, otherwise navigate throws. configure
 * fills a PromptConfig with a fixed duration, the same margin on all four sides and enabled set to
 * true.
 */
package app.route.navigator

import app.common.AppLogger
import app.common.route.RouteTable
import app.service2.Starter
import app.route.DeepLinkRoute
import app.route.RouteModule
import app.router.RouterService
import app.rate.config.PromptConfig
import app.ui.config.RouteKeys
import app.ui.log.LogProvider
import app.widget.WidgetDefaults
import base.ui.BaseFragment

/**
 * Navigates to the route's fragment through ARouter.
 */
class RouteNavigator(val host: RouteModule.RouteFactory) : DeepLinkRoute {

    /**
     * Each call gets a new route from host.createRoute(), and the rule and starter arguments are
     * never read.
     */
    override fun navigate(rule: RouteTable.RouteRule, starter: Starter): BaseFragment {
        val route = host.createRoute()

        val bytes = byteArrayOf()
        o0oooOo0.oOOoOoOO.oOoo00oO.oOoo00oO.ooOO0.ooOO0.ooOO0(bytes, 251)
        AppLogger.log(
            String(bytes, oOO00O0o.o0oo0OO0.ooOO0.ooOO0),
            route.name()
        )

        val logger = LogProvider.getLogger()
        val prefixBytes = byteArrayOf()
        o0oooOo0.oOOoOoOO.oOoo00oO.oOoo00oO.ooOO0.ooOO0.ooOO0(prefixBytes, 148)
        val prefix = String(prefixBytes, oOO00O0o.o0oo0OO0.ooOO0.ooOO0)
        val separator = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 126)
        // prepare() runs before joinedPath is read into the log line below, so the path is read
        // only after the route is prepared.
        route.prepare()
        logger.log(prefix + separator + route.joinedPath + "]")

        val suffixBytes = byteArrayOf()
        AppLogger.log(
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o0oO0Ooo(
                suffixBytes,
                194,
                suffixBytes,
                oOO00O0o.o0oo0OO0.ooOO0.ooOO0
            ),
            route.name()
        )

        val isDebug = host.host.isDebug()
        val service = RouterService.getInstance()
        // The route is passed as a Serializable under RouteKeys.EXTRA_ROUTE, and the debug flag
        // comes from isDebug() on the host's own host.
        val fragment = service
            .build(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 66))
            .withSerializable(RouteKeys.EXTRA_ROUTE, route)
            .withBoolean(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 136), isDebug)
            .navigation()

        // A null result, or any object that is not a BaseFragment, ends in a NullPointerException
        // rather than a ClassCastException.
        return (fragment as? BaseFragment)
            ?: throw NullPointerException(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 36)
            )
    }

    override fun configure(config: PromptConfig) {
        config.duration = 17
        // All four margins get the same value from WidgetDefaults, which is fetched once for each
        // side.
        config.setMargins(
            WidgetDefaults.getDefaultProgressItemsTintMode(),
            WidgetDefaults.getDefaultProgressItemsTintMode(),
            WidgetDefaults.getDefaultProgressItemsTintMode(),
            WidgetDefaults.getDefaultProgressItemsTintMode()
        )
        config.enabled = true
    }
}
