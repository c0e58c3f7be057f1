/*
 * Base for dialog fragments whose subclasses may supply a view binding, a window size and a
 * background, and which report an integer result. setResult stores a code in a DialogResult, and
 * showForResult shows the dialog and returns the Observable from that same object. The window's
 * size and background are applied in onStart, once the dialog window exists.
 */
package app.common.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.base.dialog.DialogResult
import io.reactivex.rxjava3.core.Observable

abstract class DialogBase : DialogFragment() {

    private val result = DialogResult()

    open val dialogWidth: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    open val dialogHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    open val dialogBackground: Drawable?
        get() = null

    /** The result that [showForResult] emits when the dialog is dismissed. */
    fun setResult(resultCode: Int) {
        result.code = resultCode
    }

    /**
     * setResultCode and showMessage both only forward to setResult.
     */
    fun setResultCode(resultCode: Int) = setResult(resultCode)

    fun showMessage(resultCode: Int) = setResult(resultCode)

    /** Shows the dialog; emits its result once it is dismissed, then completes. */
    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> = result.observe { show(manager, tag) }

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = null

    /**
     * Uses the subclass binding's root when one is returned; otherwise it falls back to
     * DialogFragment's own view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)?.root ?: super.onCreateView(inflater, container, savedInstanceState)

    override fun onStart() {
        super.onStart()
        // When the fragment has no dialog, for example because showsDialog is false, neither size
        // nor background is applied.
        val window = dialog?.window ?: return
        dialogBackground?.let { window.setBackgroundDrawable(it) }
        window.setLayout(dialogWidth, dialogHeight)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The result is emitted after the framework's dismiss handling and before the subclass
        // hook, so observers get it before onDialogDismissed runs.
        super.onDismiss(dialog)
        result.emit()
        onDialogDismissed()
    }

    open fun onDialogDismissed() {}

    /**
     * Empty hooks for subclasses. Of the hooks in this class, DialogBase itself calls only
     * onDialogDismissed.
     */
    open fun onReleaseResources() {}

    open fun initData() {}

    open fun onHidden() {}
}
