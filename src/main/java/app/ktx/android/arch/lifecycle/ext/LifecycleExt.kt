/*
 * Registers the observer on the lifecycle so it hears that lifecycle's events.
 */
package app.ktx.android.arch.lifecycle.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

fun bindObserver(lifecycle: Lifecycle, observer: LifecycleObserver) {
    lifecycle.addObserver(observer)
}
