package app.net.request

/** The policies of a [Request2]; a new request has [started]. */
object PageFragment {
    const val started = 0
}
