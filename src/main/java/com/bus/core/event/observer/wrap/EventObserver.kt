package com.bus.core.event.observer.wrap

import androidx.lifecycle.Observer
import com.bus.core.event.Event

/**
 * Passes each event's value to [observer] once, however often the event is delivered.
 */
class EventObserver<T>(private val observer: Observer<T>) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>) {
        event.getContentIfNotHandled()?.let { observer.onChanged(it) }
    }
}
