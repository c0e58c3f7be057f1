/*
 * Forwards each event unchanged to a LifecycleEventObserver, named ObscureObserver through the
 * package alias. addObscureObserver wraps the observer before adding it. Because equality follows
 * the wrapped observer, two wrappers of one observer are the same key wherever a lifecycle
 * compares observers by equality.
 */
package app.lifecycle.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Passes lifecycle events to an [ObscureObserver]; wrappers of the same observer are equal. */
class ObscureObserverWrapper(private val observer: ObscureObserver) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        observer.onStateChanged(source, event)
    }

    override fun equals(other: Any?): Boolean = other is ObscureObserverWrapper && other.observer == observer

    override fun hashCode(): Int = observer.hashCode()
}

fun Lifecycle.addObscureObserver(observer: ObscureObserver) = addObserver(ObscureObserverWrapper(observer))
