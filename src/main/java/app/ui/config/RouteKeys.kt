package app.ui.config

/** Extras of routed pages. */
object RouteKeys {
    /** The route a routed page opens. */
    const val EXTRA_ROUTE = "route"
}
