/*
 * Handles the confirm tap on PreInstallFragment. It copies the view model's report parameters,
 * adds one entry, and sends them with an event name built from bytes through AnalyticsHub. It then
 * passes true to the fragment's callback once.
 */
package app.scenes.listener

import android.view.View

import app.cache3.AnalyticsHub

class ConfirmClickListener(val owner: PreInstallFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val fragment = owner
        val bundle = fragment.getViewModel()
            .getReportParams()
            .toMutableMap()
        bundle.put(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 152),
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 153)
        )
        val bytes = byteArrayOf()
        // Undo the XOR chain in place, last byte first
        var index = 16
        while (index >= 1) {
            val current = bytes[index]
            val prev = index - 1
            bytes[index] = (current.toInt() xor bytes[prev].toInt()).toByte()
            index = prev
        }
        bytes[0] = (bytes[0].toInt() xor 116).toByte()
        AnalyticsHub.dispatchEvent(String(bytes, Charsets.UTF_8), bundle)
        val cb = fragment.callback
        if (cb != null) {
            cb.accept(fragment, true)
        }
        // Clearing the callback after use means a later tap cannot call it again.
        fragment.callback = null
    }
}
