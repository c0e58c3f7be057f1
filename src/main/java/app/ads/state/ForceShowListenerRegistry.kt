package app.ads.state

import java.util.concurrent.CopyOnWriteArrayList

/** When the lock-screen news was last closed by the user. */
class ForceShowListenerRegistry private constructor() {
    var timestamp = 0L

    companion object {
        private val registry = ForceShowListenerRegistry()

        /** The force-show listeners registered so far (each once). */
        @JvmField
        val listeners = CopyOnWriteArrayList<Any>()

        @JvmStatic
        fun instance() = registry
    }
}
