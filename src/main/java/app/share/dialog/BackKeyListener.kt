/*
 * Swallows back-key presses on a dialog; other keys pass through.
 */
package app.share.dialog

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * 拦截返回键，使弹窗不能通过返回键关闭
 */
class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // True consumes both down and up events.
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
