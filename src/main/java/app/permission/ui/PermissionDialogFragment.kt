/*
 * Shows a fixed-size permission dialog whose title and message come from the fragment arguments.
 * onCreateView inflates the binding, fills in the texts and wires both buttons, and the size
 * overrides turn fixed dp values into pixels.
 */
package app.permission.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.lib.common.core.app.AppComponentHolder
import app.base.lib.common.core.widget.drawable.DialogBackgroundDrawable
import app.base.lib.common.dialog.BaseDialogFragment
import app.scenes.ui.databinding.PermissionDialogBinding
import app.security.invoke.bridge.CallBridge
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

class PermissionDialogFragment : BaseDialogFragment() {

    /**
     * Assigned only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PermissionDialogBinding
    var message: String = ""

    override fun getWidthPx(): Int {
        // Converts 311 dp to pixels, rounded to nearest: at density 2.0, 311 * 2.0 + 0.5 = 622.5,
        // truncated to 622.
        return (311 * CallBridge.displayMetrics(byteArrayOf(), 11, AppComponentHolder.baseAppComponent.context().resources).density + 0.5f).toInt()
    }

    override fun getHeightPx(): Int {
        // Same conversion for 361 dp, giving 722 at density 2.0.
        return (361 * CallBridge.displayMetrics(byteArrayOf(), 11, AppComponentHolder.baseAppComponent.context().resources).density + 0.5f).toInt()
    }

    override fun getBackgroundDrawable(): android.graphics.drawable.Drawable? {
        return DialogBackgroundDrawable(context, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        binding = PermissionDialogBinding.inflate(inflater, container, false)
        // 从参数中读取文本
        arguments?.let {
            // Each text replaces the layout text only when its key is present, so missing
            // arguments keep the layout defaults.
            val title = it.getString(ooOO0.oOooO0(byteArrayOf(), 116))
            if (title != null) {
                binding.titleText.text = title
            }

            val message = it.getString(ooOO0.oOooO0(byteArrayOf(), 171))
            if (message != null) {
                binding.messageText.text = message
            }
        }
        binding.confirmButton.setOnClickListener {
            // A new listener is built on each click and is given this fragment and the clicked
            // view.
            OpenSettingsClickListener(this).onClick(it)
        }


        binding.cancelButton.setOnClickListener{
            dismiss()
        }
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {}

    companion object
}
