/*
 * Logs each tagged event together with this handler's label, then records a tracking event under
 * the popup's page key when the kind's ordinal is 3, 4, 6 or 7. After that it forwards the event's
 * kind to the wrapped RequestState consumer for every event, whether it was tracked or not. The
 * consumer therefore sees a kind only after any tracking for it has been sent.
 */
package ad.delay.control

import app.ads.state.LockScreenComponentProvider
import app.crypto.TextCipher
import app.download.Callback2
import app.net.request.RequestState
import app.storage.scan.trackEvent
import app.util.maps.asMap
import setupClickListeners.text.Strings
import ui.model.TaggedValue

internal class AnimationPhase<T>(
        private val host: PopupScenesViewModel,
        private val label: String,
        private val consumer: Callback2<in RequestState>
) : Callback2<Any?> {

    override fun accept(value: Any?) {
        // Any value that is not a TaggedValue, null included, makes this cast throw, and then the
        // consumer is never called.
        val event = value as TaggedValue<*>
        with(LockScreenComponentProvider.getLockScreenComponent()) {
            // XOR-chained decoding of the log text
            val bs = byteArrayOf()
            var i1 = 22
            while (i1 >= 1) {
                val b = bs[i1]
                val i = i1 - 1
                bs[i1] = (b.toInt() xor bs[i].toInt()).toByte()
                i1 = i
            }
            bs[0] = (bs[0].toInt() xor 181).toByte()
            "${PopupScenesViewModel.logTag} ${String(bs, Charsets.UTF_8)}$label${TextCipher.decode(byteArrayOf(), 234)}$event".d()
        }
        // Other ordinals, for example 2 or 5, skip tracking but still reach the consumer below.
        when (event.kind.ordinal) {
            3 -> trackEvent(host.getPopupInfo().pageKey, (Strings.decode(byteArrayOf(), 135) to TextCipher.decode(byteArrayOf(), 10)).asMap)
            4 -> trackEvent(host.getPopupInfo().pageKey, (Strings.decode(byteArrayOf(), 181) to TextCipher.decode(byteArrayOf(), 228)).asMap)
            6 -> trackEvent(host.getPopupInfo().pageKey, (Strings.decode(byteArrayOf(), 139) to Strings.decode(byteArrayOf(), 67)).asMap)
            7 -> trackEvent(host.getPopupInfo().pageKey, (Strings.decode(byteArrayOf(), 225) to TextCipher.decode(byteArrayOf(), 190)).asMap)
            else -> {}
        }

        // This runs after the when, so an ordinal-6 kind is first tracked and then handed to the
        // consumer.
        consumer.accept(event.kind)
    }
}
