/*
 * Shows a tips dialog with a title, a message and confirm and cancel buttons. Callers build it
 * through the companion's create or newInstance, which store the two strings in a Bundle set as
 * the fragment's arguments. onActivityCreated reads the strings back, defaulting to empty text,
 * and fills the binding inflated in onCreateView. Each button reports a result code through
 * sendResult and then dismisses the dialog. Request.show returns the Observable from
 * showForResult.
 */
package app.ui.dialog2

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.base.dialog.BaseDialogFragment
import app.camera.dispatch.binding.MagicTipsBinding
import io.reactivex.rxjava3.core.Observable

class MagicTipsDialog : BaseDialogFragment() {

    /**
     * Stays empty when there are no arguments, so the views then show blank text.
     */
    private var title: String = ""
    private var message: String = ""

    /**
     * Set in onCreateView, which runs before onActivityCreated writes to its views.
     */
    lateinit var binding: MagicTipsBinding
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(TipsKeyListener())
        arguments?.let {
            title = it.getString(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 124), "")
            message = it.getString(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 100), "")
        }
        binding.titleView.text = title
        binding.messageView.text = message
        // Confirm reports RESULT_OK and cancel reports -3. dismissAllowingStateLoss still closes
        // the dialog after its state has been saved.
        binding.confirmButton.setOnClickListener {
            sendResult(Activity.RESULT_OK)
            dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener {
            sendResult(-3)
            dismissAllowingStateLoss()
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?) : ViewDataBinding {
        binding = MagicTipsBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 57)
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 252)
        }

        /**
         * Returns the companion itself, so create and newInstance can be reached through this
         * property.
         */
        val factory: Companion
            get() = this

        /**
         * Wraps a fresh dialog so the caller gets only show, not the fragment itself.
         */
        fun create(title: String, message: String): Request = Request(newInstance(title, message))

        fun newInstance(title: String, message: String) : MagicTipsDialog {
            val args = Bundle().apply {
                putString(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 142), title)
                putString(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 244), message)
            }
            return MagicTipsDialog().apply {
                arguments = args
            }
        }
    }

    /** A tips dialog to show; [show] emits the code it closes with. */
    class Request(private val dialog: MagicTipsDialog) {
        fun show(manager: FragmentManager, tag: String?): Observable<Int> = dialog.showForResult(manager, tag)
    }
}
