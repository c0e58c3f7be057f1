/*
 * Consumes back-key events, both down and up, so back cannot close the dialog; all other keys pass
 * through.
 */
package app.dialog.award

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // 屏蔽返回按钮
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
