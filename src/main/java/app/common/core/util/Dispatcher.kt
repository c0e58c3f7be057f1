/*
 * Queues actions while the host is below RESUMED and runs the queue on each ON_RESUME. On
 * ON_DESTROY it drops what is still queued and stops observing, so queued actions never outlive
 * the host.
 */
package app.common.core.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Runs actions while its host is resumed; actions dispatched earlier wait for the next resume. */
class Dispatcher(private val host: LifecycleOwner) {

    private val pending = ArrayList<Runnable>()

    init {
        host.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> runPending()
                    Lifecycle.Event.ON_DESTROY -> {
                        pending.clear()
                        source.lifecycle.removeObserver(this)
                    }
                    else -> {}
                }
            }
        })
    }

    fun dispatch(action: Runnable) {
        // Suppose the host is started but not yet resumed. The action is queued and only runs when
        // the next ON_RESUME arrives.
        if (host.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            action.run()
        } else {
            pending.add(action)
        }
    }

    private fun runPending() {
        // The list is copied and cleared before anything runs. This way, actions added while the
        // copy runs do not change the list being iterated, and none runs twice.
        val actions = ArrayList(pending)
        pending.clear()
        actions.forEach { it.run() }
    }
}
