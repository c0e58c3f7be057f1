package app.util.maps

/** The pair as a one-entry map (an event's parameters). */
val <A, B> Pair<A, B>.asMap: Map<A, B> get() = mapOf(this)
