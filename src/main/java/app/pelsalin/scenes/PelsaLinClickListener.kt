/*
 * Handles a tap on the scene's action button by sending an analytics event with the scene
 * parameters plus one extra entry, then reporting the tap through the fragment's dismiss callback.
 */
package app.pelsalin.scenes

import android.view.View
import app.cache3.AnalyticsHub
import com.guard.strings.codec.impl.StringDecoder
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

class PelsaLinClickListener(val fragment: PelsaLinScenesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.run {
            // Works on a copy, so the added entry never changes presenter.sceneParams.
            val params = presenter.sceneParams.toMutableMap().apply {
                put(ooOO0.oOooO0(byteArrayOf(), 79),
                    StringDecoder.decode(byteArrayOf(), 255)
                )
            }
            // Undo the chained XOR on the byte array, last byte first.
            val eventBytes = byteArrayOf()
            var index = 16
            while (index >= 1) {
                eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
                index--
            }
            eventBytes[0] = (eventBytes[0].toInt() xor 116).toByte()
            AnalyticsHub.dispatchEvent(
                String(eventBytes, oOO00O0o.o0oo0OO0.ooOO0.ooOO0),
                params
            )

            // Passing true marks a button press; clearing the field keeps a second tap from
            // invoking the callback again.
            dismissCallback?.accept(this@run, true)
            dismissCallback = null
        }
    }
}
