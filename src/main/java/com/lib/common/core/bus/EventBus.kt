/*
 * A single, lazily created bus: post wraps a code in Event and pushes it through one LiveData, and
 * observe attaches lifecycle-bound observers to it. A post on the main thread is set at once; a
 * post from any other thread goes through postValue.
 */
package com.lib.common.core.bus

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bus.core.event.Event

/**
 * App-wide bus of event codes, delivered to observers while they are active.
 */
class EventBus private constructor() {
    private val events = MutableLiveData<Event<Int>>()

    fun observe(owner: LifecycleOwner, observer: Observer<Event<Int>>) {
        events.observe(owner, observer)
    }

    fun post(code: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            events.value = Event(code)
        } else {
            // postValue hands the value to the main thread later; several posts before that runs
            // collapse into the last one, so earlier codes can be lost.
            events.postValue(Event(code))
        }
    }

    companion object {
        /**
         * lazy is synchronized by default, so concurrent get calls share one instance.
         */
        private val lazyInstance: Lazy<EventBus> = lazy { EventBus() }

        @JvmStatic
        fun get(): EventBus = lazyInstance.value
    }
}
