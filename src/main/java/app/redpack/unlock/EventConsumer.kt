/*
 * Handles tagged events for the host fragment. Each event is logged through the lock-screen
 * component with a decoded prefix, its kind is then forwarded to the top action, and certain kinds
 * close the host.
 */
package app.redpack.unlock

import app.ads.state.LockScreenComponentProvider
import ui.model.TaggedValue
import app.shared.base.functions.Consumer
import common.text.codec.bytes.TextDecoder

internal class EventConsumer(val host:UnlockRedPackFragment) : Consumer<TaggedValue<*>>{
    override fun accept(e: TaggedValue<*>) {
        // inline-encoded text, decoded by chained xor
        val bs = byteArrayOf()
        var i1 = 6
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (123 xor bs[0].toInt()).toByte()
        LockScreenComponentProvider.lockScreenComponent.log(
            TextDecoder.decode(byteArrayOf(), 218) + String(bs, Charsets.UTF_8) + ':' + e
        )
        host.topAction.accept(e.kind)
        // The host closes only after the kind has been forwarded. Ordinals 4, 6 and 7 close it,
        // and every other kind leaves it open.
        when (e.kind.ordinal) {
            4, 6, 7 -> UnlockRedPackFragment.closeHost(host)
            else -> {}
        }
    }
}
