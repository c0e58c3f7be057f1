/*
 * Logs each tagged value it receives and passes true to the wrapped Boolean callback only for the
 * two completing kinds; it drops any other kind without calling the callback.
 */
package app.launch.step

import app.common.callback.Callback2
import ui.model.TaggedValue
import app.launch.util.log.LaunchLogger

class StateConsumer(private val delegate: Callback2<Boolean>) : Callback2<TaggedValue<*>> {
    override fun accept(t: TaggedValue<*>) {
        LaunchLogger.getInstance().debug(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 40) + t)
        // Only the kinds at positions 6 and 7 complete the wait.
        val ordinal = t.kind.ordinal
        if (ordinal == 6 || ordinal == 7) {
            delegate.accept(true)
        }
    }
}
