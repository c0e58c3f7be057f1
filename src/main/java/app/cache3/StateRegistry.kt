/*
 * Registers four AtomicCounter instances sharing one handler, keyed by the bottom, right, left and
 * top insets; equal inset values collide, so the later put wins.
 */
package app.cache3

import android.util.SparseArray
import app.core.ScreenInsets
import app.core.SdkConfig2

internal class StateRegistry(private val config: ScreenInsets, private val handler: SdkConfig2) {

    private val handlers = SparseArray<AtomicCounter>()

    init {
        handlers.put(config.bottomInset, AtomicCounter(handler))
        handlers.put(config.rightInset, AtomicCounter(handler))
        handlers.put(config.leftInset, AtomicCounter(handler))
        handlers.put(config.topInset, AtomicCounter(handler))
    }
}
