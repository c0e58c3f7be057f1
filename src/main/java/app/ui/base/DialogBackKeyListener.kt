/*
 * Same behaviour as BackKeyListener: consumes Back key events whose repeat count is zero and
 * returns false for repeats and every other key.
 */
package app.ui.base

import android.content.DialogInterface
import android.view.KeyEvent

internal object DialogBackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> if (event.repeatCount == 0) {
                // to prevent auto dismiss on key back
                return true
            }
        }
        return false
    }
}
