/*
 * A no-argument callback tied to a CleanupFragment that logs a tracking event labelled with the
 * current clean type, then starts the view model's clean timer with 16.
 */
package app.cleanup.ui

import app.events.tracker.EventTracker
import kotlin.jvm.internal.Lambda
import strings.codec.StringDecoder

class CleanupSmallAction(private val owner: CleanupFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Types 2 and 4 map to distinct labels, and any other clean type, known or not, uses the
        // default one.
        val type = when (owner.viewModel.cleanType) {
            2 -> StringDecoder.decode(byteArrayOf(), 201)
            4 -> StringDecoder.decode(byteArrayOf(), 251)
            else -> StringDecoder.decode(byteArrayOf(), 23)
        }
        EventTracker.logEventWithTarget(StringDecoder.decode(byteArrayOf(), 111), type)
        owner.viewModel.cleanTimer.start(16)
    }

}
