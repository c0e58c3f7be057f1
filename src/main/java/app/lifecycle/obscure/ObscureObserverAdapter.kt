/*
 * Routes each lifecycle event to the matching ObscureObserver method and passes the lifecycle
 * owner along as its argument.
 */
package app.lifecycle.obscure

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Passes lifecycle events to an [ObscureObserver]; adapters of the same observer are equal. */
class ObscureObserverAdapter(private val observer: ObscureObserver) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> observer.onCreate(source)
            Lifecycle.Event.ON_START -> observer.onStart(source)
            Lifecycle.Event.ON_RESUME -> observer.onResume(source)
            Lifecycle.Event.ON_PAUSE -> observer.onPause(source)
            Lifecycle.Event.ON_STOP -> observer.onStop(source)
            Lifecycle.Event.ON_DESTROY -> observer.onDestroy(source)
            // ObscureObserver has no method for ON_ANY, so that event is dropped.
            Lifecycle.Event.ON_ANY -> {}
        }
    }

    /**
     * Equal adapters count as one key in lifecycles that store observers by equality, so a second
     * adapter around the same observer matches the first.
     */
    override fun equals(other: Any?): Boolean = other is ObscureObserverAdapter && other.observer == observer

    override fun hashCode(): Int = observer.hashCode()
}
