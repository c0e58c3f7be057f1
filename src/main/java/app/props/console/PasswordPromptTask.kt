/*
 * Runs repeatedly and opens the console once it has run enough times. If the stored flag is set,
 * it opens the console straight away. Otherwise it builds one password dialog and shows it again
 * whenever it is hidden.
 */
package app.props.console

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.strings.codec.primary.StringDecoder
import app.util.codec.strings.table.StringTable
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.kotlin.subscribeBy

class PasswordPromptTask(val activity: FragmentActivity) : Runnable {
    var passwordDialog: AlertDialog? = null
    var runCount = 0
    /**
     * The eighth run is the first that gets past the check, because runCount is incremented before
     * it is compared with 8.
     */
    val delayThreshold = 8
    val prefKey = StringDecoder.decode(byteArrayOf(), 17)
    val storage: MMKV = MMKV.defaultMMKV()

    override fun run() {
        // Nothing happens until the task has run delayThreshold times.
        runCount++
        if (runCount < delayThreshold) {
            return
        }
        if (activity.isDestroyed) {
            return
        }
        // MMKV returns false for a missing key, so the dialog path is taken until the flag is
        // stored.
        if (storage.decodeBool(prefKey)) {
            showConsole()
            return
        }
        val dialog = passwordDialog
        // The dialog and its input are built only on the first eligible run. Later runs reuse
        // them, so typed text survives.
        if (dialog == null) {
            val input = EditText(activity).apply {
                hint = StringDecoder.decode(byteArrayOf(), 163)
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                // Limits the password field to 20 characters.
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
            }
            passwordDialog = AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog)
                .setTitle(StringDecoder.decode(byteArrayOf(), 135))
                .setView(input)
                .setPositiveButton(StringTable.decode(byteArrayOf(), 130), OnSubmitListener(this, input))
                .create()
            passwordDialog?.show()
            return
        }
        // A dialog that is already showing is left alone rather than shown again.
        if (!dialog.isShowing) {
            passwordDialog?.show()
        }
    }

    fun showConsole() {
        CleanupItemDelegate().showForResult(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 240)).subscribeBy { }
    }
}
