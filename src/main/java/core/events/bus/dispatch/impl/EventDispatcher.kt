/*
 * One shared dispatcher that owns a FilterChain collecting AdCache filters.
 */
package core.events.bus.dispatch.impl

import core.events.bus.function.AdCache
import java.util.concurrent.CopyOnWriteArrayList

class EventDispatcher private constructor() {
    private val filters = FilterChain()

    fun filterChain(): FilterChain = filters

    /** The filters that events pass before they are reported. */
    class FilterChain {
        private val filters = CopyOnWriteArrayList<AdCache>()

        fun addFilter(filter: AdCache) {
            // addIfAbsent skips a filter already held, compared by equals; the copy-on-write list
            // can be read while filters are added.
            filters.addIfAbsent(filter)
        }
    }

    companion object {
        @JvmStatic
        val instance = EventDispatcher()
    }
}
