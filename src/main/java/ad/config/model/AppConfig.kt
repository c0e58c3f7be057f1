package ad.config.model

/** The app's popup configuration: the rules that pick a route's page. */
class AppConfig {

    /** A route rule: the text that names the page it picks, and whether the page is closed. */
    class RouteRule(val extraText: String, val isClosed: Boolean)
}
