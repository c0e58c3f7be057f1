package app.common.route

/** The popup route table. */
class RouteTable {

    /** The rule that picked a route's page (the text that names it, and whether the page is closed). */
    class RouteRule(val extraText: String, val isClosed: Boolean)
}
