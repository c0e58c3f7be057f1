/*
 * Handles a click on the scene by reporting result code 1 to any pending callback and clearing it.
 * It then forwards the click to the model's action handler and logs an analytics event built from
 * the model's event parameters plus one added entry.
 */
package app.ui.scene

import android.view.View
import app.cache3.AnalyticsHub

class DismissClickListener(private val fragment: SceneFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With no callback set, the safe call skips reporting; code 1 sets this path apart from
        // code 2 sent by NextClickListener.
        fragment.resultCallback?.accept(fragment, true, 1)
        // Nulling the callback means a repeated click reports nothing more.
        fragment.resultCallback = null
        fragment.model.actionHandler().onPrimaryClick()
        // toMutableMap makes a new map, so adding the extra entry leaves the model's own map
        // unchanged.
        val extras = fragment.model.eventParams().toMutableMap()
        extras[oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 199)] =
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 223)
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
