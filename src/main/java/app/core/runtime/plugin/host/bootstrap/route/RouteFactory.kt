package app.core.runtime.plugin.host.bootstrap.route

import ad.config.model.PathRoute

/** Routes handed to the route handlers that build a popup route's page. */
class RouteFactory {

    /** One route: its [name], whether it is [enabled], and the path it opens ([build]). */
    class Route2(
        val name: String,
        val enabled: Boolean,
        private val appName: String,
        private val suffixPath: String,
        private val paths: List<String>,
        private val pathTemplate: String
    ) {
        val isEnabled: Boolean
            get() = enabled

        fun build(): PathRoute = PathRoute(appName, suffixPath, paths.toMutableList(), pathTemplate)
    }
}
