package app.cache3.debug.panel

/** The entries of the debug panel. */
class DebugPanelManager private constructor() {

    val registry = Registry()

    class Registry {
        private val entries = mutableListOf<Any>()

        fun register(entry: Any) {
            if (entry !in entries) {
                entries.add(entry)
            }
        }
    }

    companion object {
        private val instanceLazy = lazy { DebugPanelManager() }

        @JvmStatic
        fun getInstance(): DebugPanelManager = instanceLazy.value
    }
}
