package app.routing.registry

import java.util.concurrent.ConcurrentHashMap

/** The route table: outside link paths registered at start-up, mapped to the pages they open. */
class RouteRegistry private constructor() {
    private val routes = ConcurrentHashMap<String, String>()

    fun register(path: String, target: String): RouteRegistry {
        routes[path] = target
        return this
    }

    /** Hands the target registered for [path] to [callback], or an empty string when none is. */
    fun resolve(path: String, callback: (String) -> Unit) {
        callback(routes[path] ?: "")
    }

    companion object {
        private val instance = RouteRegistry()

        @JvmStatic
        fun getInstance(): RouteRegistry = instance

        @JvmStatic
        fun router(): RouteRegistry = instance
    }
}
