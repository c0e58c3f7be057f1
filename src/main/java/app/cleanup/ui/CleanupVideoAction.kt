/*
 * A no-argument callback tied to a VideoCleanFragment that logs a parameterised event labelled
 * with the current clean type, then starts the view model's clean timer with 4.
 */
package app.cleanup.ui

import app.events.tracker.EventTracker
import app.strings.codec.ByteStringDecoder
import kotlin.jvm.internal.Lambda
import strings.codec.StringDecoder

class CleanupVideoAction(private val owner: VideoCleanFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Clean types 2 and 4 select their own tab labels; every other value falls back to the
        // default label.
        val tab = when (owner.viewModel.cleanType) {
            2 -> StringDecoder.decode(byteArrayOf(), 201)
            4 -> StringDecoder.decode(byteArrayOf(), 251)
            else -> StringDecoder.decode(byteArrayOf(), 23)
        }
        EventTracker.logEventWithParams(ByteStringDecoder.decode(byteArrayOf(), 140), tab)
        owner.viewModel.cleanTimer.start(4)
    }

}
