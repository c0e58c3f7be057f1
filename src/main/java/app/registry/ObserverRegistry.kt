/*
 * Holds one shared set of listeners, built on first use under a lock. The copy-on-write set lets
 * code iterate it while other code adds or removes entries.
 */
package app.registry

import java.util.concurrent.CopyOnWriteArraySet

class ObserverRegistry {
    val listeners = CopyOnWriteArraySet<Any>()

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ObserverRegistry()
        }
    }
}
