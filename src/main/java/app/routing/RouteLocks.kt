package app.routing

/** The lock that route handlers hold while they load a route. */
object RouteLocks {
    @JvmField
    val lock = Any()
}
