/*
 * Set on ChangeBgDialog: returns true for Back so Back cannot close it, and false for other keys.
 */
package app.ui.dialog2

import android.content.DialogInterface
import android.view.KeyEvent

class ChangeBgBackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
