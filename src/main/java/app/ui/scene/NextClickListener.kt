/*
 * Reports result code 2 to any pending callback and clears it. It then logs an analytics event
 * built from the model's event parameters plus one added entry; unlike DismissClickListener, it
 * does not call the model's action handler.
 */
package app.ui.scene

import android.view.View
import app.cache3.AnalyticsHub

class NextClickListener(private val fragment: SceneFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The safe call skips reporting when no callback is set.
        fragment.resultCallback?.accept(fragment, true, 2)
        // Clearing it means a second click reports nothing.
        fragment.resultCallback = null
        // A new mutable copy, so the added entry does not touch the model's map.
        val extras = fragment.model.eventParams().toMutableMap()
        extras[o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 58)] =
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 157)
        // XOR-chain decode of the obfuscated string
        val bs = byteArrayOf()
        var index = 16
        while (index >= 1) {
            val b = bs[index]
            val previous = index - 1
            bs[index] = (b.toInt() xor bs[previous].toInt()).toByte()
            index = previous
        }
        bs[0] = (116 xor bs[0].toInt()).toByte()
        AnalyticsHub.logEvent(String(bs, oOO00O0o.o0oo0OO0.ooOO0.ooOO0), extras)
    }
}
