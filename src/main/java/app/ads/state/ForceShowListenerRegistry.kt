package app.ads.state

/** When the lock-screen news was last closed by the user. */
class ForceShowListenerRegistry private constructor() {
    var timestamp = 0L

    companion object {
        private val registry = ForceShowListenerRegistry()

        @JvmStatic
        fun instance() = registry
    }
}
