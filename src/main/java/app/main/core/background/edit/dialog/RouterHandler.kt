package app.main.core.background.edit.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import app.common.dialog.DialogBase
import io.reactivex.rxjava3.core.Observable

/**
 * The background editor's notice dialog, made from one text (a hidden string); its layout is not in these sources,
 * so it shows the text as its message with one button. [Request.show] emits the code it closes with.
 */
class RouterHandler : DialogBase() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getString(KEY_TEXT))
            .setPositiveButton(android.R.string.ok) { _, _ -> setResult(Activity.RESULT_OK) }
            .create()

    /** A notice to show; [show] emits the code it closes with. */
    class Request(private val dialog: RouterHandler) {
        fun show(manager: FragmentManager, tag: String?): Observable<Int> = dialog.showForResult(manager, tag)
    }

    companion object {
        private const val KEY_TEXT = "text"

        fun newInstance(text: String): Request =
            Request(RouterHandler().apply { arguments = Bundle().apply { putString(KEY_TEXT, text) } })
    }
}
