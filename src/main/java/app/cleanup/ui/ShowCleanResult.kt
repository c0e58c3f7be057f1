/*
 * Logs an analytics event whose parameter is picked by the view model's tab value (2, 4 or
 * anything else), then emits display state 2. As a Function0 it can be passed wherever a () ->
 * Unit is expected.
 */
package app.cleanup.ui

import app.events.tracker.EventTracker
import app.text.codec.core.impl.TextDecoder
import strings.protect.core.codec.StringDecoder

class ShowCleanResult(private val fragment: VideoCleanFragment) : Function0<Unit> {
    override fun invoke() {
        EventTracker.logEventWithParams(
            TextDecoder.decode(byteArrayOf(), 231),
            when(VideoCleanFragment.getViewModel(fragment).tabList){
                2 -> StringDecoder.decode(byteArrayOf(), 201)
                4 -> StringDecoder.decode(byteArrayOf(), 251)
                else -> StringDecoder.decode(byteArrayOf(), 23)
            }
        )
        // Emitted only after the event is logged.
        VideoCleanFragment.getViewModel(fragment).displayState.emit(2)
    }
}
