/*
 * Shows a two-button dialog whose title, message, button texts and callbacks come from a
 * DialogArgs carried in the fragment's arguments Bundle. newInstance stores the args, and
 * onCreateView inflates the layout, reads the args back, fills the views and attaches one listener
 * per button. Each listener runs its callback and then dismisses the dialog.
 */
package app.ui.cleanup.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cleaner.cleanup.R
import app.cleaner.cleanup.binding.CleanupDialogBinding
import app.common.ui.base.dialog.BaseDialogFragment
import app.common.ui.base.view.drawable.background.DialogBackgroundDrawable
import app.security.text.codec.impl.core.TextDecoder
import java.io.Serializable
import support.binding.BindingDefaults
import support.binding.ItemBinding
import support.text.codec.strings.StringDecoder

class CleanupDialogFragment : BaseDialogFragment() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 222)
        }

        fun newInstance(dialogArgs: DialogArgs): CleanupDialogFragment {
            val bundle = Bundle()
            // The Bundle key is computed at run time by TextDecoder instead of being written as a
            // literal.
            bundle.putSerializable(TextDecoder.decode(byteArrayOf(), 239), dialogArgs)
            val dialog = CleanupDialogFragment()
            dialog.arguments = bundle
            return dialog
        }
    }

    private lateinit var binding: CleanupDialogBinding

    /**
     * Returns the dialog's background drawable, built from the fragment's context and 0.
     */
    override fun setupClickListeners(): Drawable {
        return DialogBackgroundDrawable(context, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ItemBinding {

        val defaultFlags = CleanupDialogBinding.defaultFlags
        val defaultComponent = BindingDefaults.defaultComponent
        // The layout is inflated with attachToParent false. The cast throws ClassCastException if
        // the returned binding is not a CleanupDialogBinding.
        binding = ItemBinding.inflateLayout(
            inflater, R.layout.cleanup_dialog_normal, container, false, null
        ) as CleanupDialogBinding

        // With null arguments the views keep their layout defaults, and neither button gets a
        // click listener.
        arguments?.let {

            val dialogArgs = it.getSerializable(StringDecoder.decode(byteArrayOf(), 183)) as DialogArgs
            binding.title.text = dialogArgs.title
            binding.message.text = dialogArgs.message
            binding.confirmBtn.text = dialogArgs.confirmText
            binding.cancelBtn.text = dialogArgs.cancelText

            binding.confirmBtn.setOnClickListener(
                ConfirmClickListener(dialogArgs, this@CleanupDialogFragment)
            )

            binding.cancelBtn.setOnClickListener(
                CancelClickListener(dialogArgs, this@CleanupDialogFragment)
            )

        }

        return binding
    }

    override fun onDialogReady() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    data class DialogArgs(
        val title: String,
        @Transient val message: SpannableStringBuilder,
        val confirmText: String,
        val cancelText: String,
        @Transient val onConfirm: () -> Unit,
        @Transient val onCancel: () -> Unit,
    ) : Serializable

    class ConfirmClickListener(
        private val dialogArgs: DialogArgs,
        private val dialog: CleanupDialogFragment
    ) : View.OnClickListener {
        /**
         * The callback runs before dismiss, so it executes while the dialog is still showing.
         */
        override fun onClick(v: View?) {
            dialogArgs.onConfirm.invoke()
            dialog.dismiss()
        }

    }

    class CancelClickListener(
        private val dialogArgs: DialogArgs,
        private val dialog: CleanupDialogFragment
    ) : View.OnClickListener {
        /**
         * Mirrors the confirm listener: onCancel runs first, then the dialog is dismissed.
         */
        override fun onClick(v: View?) {
            dialogArgs.onCancel.invoke()
            dialog.dismiss()
        }

    }

}
