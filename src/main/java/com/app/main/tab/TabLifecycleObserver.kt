package com.app.main.tab

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Follows the life of the tabbed main screen: [state] is its current lifecycle state,
 * DESTROYED while no main screen exists.
 */
class TabLifecycleObserver private constructor() : LifecycleEventObserver {
    @Volatile
    var state: Lifecycle.State = Lifecycle.State.DESTROYED
        private set

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        state = event.targetState
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
        }
    }

    companion object {
        val instance: TabLifecycleObserver by lazy { TabLifecycleObserver() }
    }
}
