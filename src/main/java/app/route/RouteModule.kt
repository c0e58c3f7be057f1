package app.route

import ad.config.model.PathRoute
import app.core.runtime.plugin.host.bootstrap.route.RouteFactory.Route2
import app.props.AppEnv

/** The route handlers' module. */
class RouteModule {

    /** Hands a route handler the route it opens; [host] is the app's environment. */
    class RouteFactory(private val route: Route2) {
        val host: AppEnv
            get() = AppEnv

        fun createRoute(): PathRoute = route.build()
    }
}
