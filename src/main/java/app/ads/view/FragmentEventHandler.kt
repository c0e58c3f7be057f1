/*
 * Turns tagged events from Callback2 into page-tracking calls. Ordinal 4 tracks a fixed page and
 * disables the host activity if it is a KotsTypedActivity. Ordinal 3 tracks a page name rebuilt
 * from bytes, and other kinds are ignored.
 */
package app.ads.view

import app.download.Callback2
import app.kots.KotsTypedActivity
import app.storage.scan.EventTracker
import ui.model.TaggedValue

class FragmentEventHandler<T>(
    @JvmField val actionHandler: AnimatedEmptyFragment
) : Callback2 {
    override fun accept(target: Any?) {
        val event = target as TaggedValue
        when (event.kind.ordinal) {
            4 -> {
                EventTracker.trackPage(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 19))
                (actionHandler.activity as? KotsTypedActivity)?.setEnabled(false)
            }
            3 -> {
                // decodes an obfuscated string in place
                val bs = byteArrayOf()
                // This is the same backward XOR chain, but the upper index is fixed at 18 instead
                // of taken from the array size.
                for (i in 18 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (192 xor bs[0].toInt()).toByte()
                EventTracker.trackPage(String(bs, Charsets.UTF_8))
            }
        }
    }
}
