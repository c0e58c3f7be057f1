/*
 * Does the same tracking as ShowStatusAction for VideoCleanFragment, using its own event lookup
 * with the same three target lookups, calling trackEvent and posting 8 instead of 32 to
 * actionFlags.
 */
package app.cleanup.ui

import app.events.tracker.EventTracker
import base.text.codec.decode.TextDecoder

internal class ShowStatusAltAction(val fragment: VideoCleanFragment) : () -> Unit {

    override fun invoke() {
        val mode = VideoCleanFragment.viewModelOf(fragment).mode
        val event = TextDecoder.decode(byteArrayOf(), 67)
        // The tracked target depends on the current mode (2, 4 or any other)
        val target = if (mode != 2) {
            // Every mode other than 2 and 4 shares one target lookup.
            if (mode != 4) TextDecoder.decode(byteArrayOf(), 23) else TextDecoder.decode(byteArrayOf(), 251)
        } else {
            TextDecoder.decode(byteArrayOf(), 201)
        }
        EventTracker.trackEvent(event, target)
        VideoCleanFragment.viewModelOf(fragment).actionFlags.post(8)
    }
}
