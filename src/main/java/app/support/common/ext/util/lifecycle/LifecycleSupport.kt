/*
 * Adds an observer to a Lifecycle; observe is a second name that goes through addObserver on to
 * Lifecycle.addObserver.
 */
package app.support.common.ext.util.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

object LifecycleSupport {
    fun addObserver(lifecycle: Lifecycle, observer: LifecycleObserver) {
        lifecycle.addObserver(observer)
    }

    fun observe(lifecycle: Lifecycle, observer: LifecycleObserver) = addObserver(lifecycle, observer)
}
