package ad.config.model

/** The app's popup configuration: the rules that pick a route's page. */
class AppConfig {

    /**
     * A route rule: the text that names the page it picks, and whether the page is closed; with the rule's name
     * and the route path it applies to, when it has one.
     */
    class RouteRule(val extraText: String, val isClosed: Boolean, val name: String = "", val path: List<String>? = null) {
        val close: Boolean
            get() = isClosed
    }
}
