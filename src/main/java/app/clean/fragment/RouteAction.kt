/*
 * Handles a chosen Destination as a (Destination) -> Unit callback. It logs the destination's
 * extra through the shared AppLogger sink, then opens a route through ARouter with
 * destination.type and presenter.sourceType as int extras. Last it sends an EventTracker event.
 * The event name depends on destination.type and the event's extra value on presenter.sourceType.
 */
package app.clean.fragment

import app.events.tracker.EventTracker
import app.log.AppLogger
import app.model.Destination
import app.support.text.codec.bytes.ByteStringDecoder
import app.util.text.decoder.StringDecoder

class RouteAction(val presenter: TencentCleanFragment) :
    (@ParameterName("destination") Destination) -> Unit {
    /**
     * destination.extra must be non-null; otherwise !! throws before any navigation or tracking
     * runs.
     */
    override fun invoke(
        destination: Destination,
    ) {
        // Reuse the shared sink, creating it on first use
        (AppLogger.Sink.sink ?: AppLogger.Sink().also {
            AppLogger.Sink.sink = it
        }).logItem(StringDecoder.decode(byteArrayOf(), 250), destination.extra!!)

        // Both ints are passed unchanged under decoded extra keys, so the receiving route sees the
        // same type and sourceType values that pick the event below.
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 132))
            .withInt(ByteStringDecoder.decode(byteArrayOf(), 181), destination.type)
            .withInt(StringDecoder.decode(byteArrayOf(), 35), presenter.sourceType)
            .navigation()
        // Only types 2, 3 and 4 send an event; any other type still navigates but records nothing.
        when (destination.type) {
            2 -> {
                EventTracker.logEventWithExtra(
                    ByteStringDecoder.decode(byteArrayOf(), 28),
                    when (presenter.sourceType) {
                        // sourceType 2 and 4 each get their own label, and every other value
                        // shares the else label; the three type branches repeat this same mapping.
                        2 -> StringDecoder.decode(byteArrayOf(), 201)
                        4 -> StringDecoder.decode(byteArrayOf(), 251)
                        else -> StringDecoder.decode(byteArrayOf(), 23)
                    }
                )
            }

            3 -> {
                EventTracker.logEventWithExtra(
                    ByteStringDecoder.decode(byteArrayOf(), 43),
                    when (presenter.sourceType) {
                        2 -> StringDecoder.decode(byteArrayOf(), 201)
                        4 -> StringDecoder.decode(byteArrayOf(), 251)
                        else -> StringDecoder.decode(byteArrayOf(), 23)
                    }
                )
            }

            4 -> {
                EventTracker.logEventWithExtra(
                    ByteStringDecoder.decode(byteArrayOf(), 60),
                    when (presenter.sourceType) {
                        2 -> StringDecoder.decode(byteArrayOf(), 201)
                        4 -> StringDecoder.decode(byteArrayOf(), 251)
                        else -> StringDecoder.decode(byteArrayOf(), 23)
                    }
                )
            }
        }
    }
}
