/*
 * Receives the result of a soft-keyboard request and, when the keyboard is reported hidden,
 * toggles it through the input method manager.
 */
package app.keyboard

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import app.text.codec.core.impl.StringDecoder

class KeyboardResultReceiver(handler: Handler?) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
            val imeManager = AppContextHolder.application
                .getSystemService(StringDecoder.decode(
                    byteArrayOf(), 194)) as InputMethodManager
            // Passing 0 for both flags toggles without show or hide hints.
            imeManager.toggleSoftInput(0, 0)
        }
    }
}
