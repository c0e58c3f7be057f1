/*
 * Reports popup events and then passes them on to a wrapped callback. Each incoming tagged value
 * is first logged through the lock-screen component, together with the event name and the value
 * itself. For four kinds, chosen by ordinal, it then sends one analytics event named after the
 * popup, with a single property. After that, it always hands the value's kind, cast to T, to the
 * wrapped callback.
 */
package ad.delay.control

import app.ads.state.LockScreenComponentProvider
import app.cache3.AnalyticsHub
import app.codec.StringCodec
import app.download.Callback2
import lib.codec.TextCodec
import ui.model.TaggedValue

internal class MessageConsumer<T>(
    private val event: PopupScenesViewModel,
    private val eventName: String,
    private val callback: Callback2<T>
) : Callback2<TaggedValue<*>> {

    override fun accept(event: TaggedValue<*>) {
        val logger = LockScreenComponentProvider.lockScreenComponent
        // Each byte is restored by xor with its predecessor, the first one with a fixed key
        val bytes = byteArrayOf()
        // The loop runs downward, so each byte is combined with its predecessor's still-unchanged
        // value.
        var index = 21
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        // The first byte is handled last because every other byte needed its original value.
        bytes[0] = (108 xor bytes[0].toInt()).toByte()
        logger.debug(
            "${PopupScenesViewModel.TAG} ${String(bytes, Charsets.UTF_8)}$eventName" +
                "${StringCodec.decode(byteArrayOf(), 254)}$event"
        )
        // Only some kinds of the event are reported, selected by their ordinal
        when (event.kind.ordinal) {
            // Matching on ordinal ties these cases to the enum's declaration order, so reordering
            // that enum changes which kinds are reported.
            3 -> {
                // Here "this.event" is the view model field, because the parameter named event
                // shadows it.
                AnalyticsHub.dispatchEvent(
                    name = this.event.popupInfo.name,
                    props = mapOf(StringCodec.decode(byteArrayOf(), 146) to StringCodec.decode(byteArrayOf(), 59))
                )
            }

            4 -> {
                AnalyticsHub.dispatchEvent(
                    name = this.event.popupInfo.name,
                    props = mapOf(TextCodec.decode(byteArrayOf(), 177) to StringCodec.decode(byteArrayOf(), 149))
                )
            }

            6 -> {
                AnalyticsHub.dispatchEvent(
                    name = this.event.popupInfo.name,
                    props = mapOf(TextCodec.decode(byteArrayOf(), 23) to TextCodec.decode(byteArrayOf(), 39))
                )
            }

            7 -> {
                AnalyticsHub.dispatchEvent(
                    name = this.event.popupInfo.name,
                    props = mapOf(TextCodec.decode(byteArrayOf(), 234) to TextCodec.decode(byteArrayOf(), 146))
                )
            }
            else -> {}
        }
        // Only the kind is forwarded, not the whole tagged value, and the cast to T is unchecked.
        @Suppress("UNCHECKED_CAST")
        callback.accept(event.kind as T)
    }
}
