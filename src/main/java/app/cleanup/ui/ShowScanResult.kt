/*
 * Logs an analytics event with a target picked by the view model's tab value (2, 4 or anything
 * else), then emits display state 256. As a Function0 it can be passed as a () -> Unit.
 */
package app.cleanup.ui

import app.events.tracker.EventTracker
import strings.protect.core.codec.StringDecoder

class ShowScanResult(private val holder: CleanupFragment) : Function0<Unit> {
    override fun invoke() {
        EventTracker.logEventWithTarget(
            StringDecoder.decode(byteArrayOf(), 111),
            when(CleanupFragment.getViewModel(holder).tabList){
                2 -> StringDecoder.decode(byteArrayOf(), 201)
                4 -> StringDecoder.decode(byteArrayOf(), 251)
                else -> StringDecoder.decode(byteArrayOf(), 23)
            }
        )
        CleanupFragment.getViewModel(holder).displayState.emit(256)
    }
}
