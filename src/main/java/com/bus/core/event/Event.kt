package com.bus.core.event

/**
 * A value posted on a bus, handled once.
 */
class Event<T>(private val content: T) {
    var handled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (handled) {
            return null
        }
        handled = true
        return content
    }
}
