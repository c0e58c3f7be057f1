/*
 * Shows a dialog with positive and neutral buttons that back press and outside touch cannot
 * cancel; each button reports a numeric code through deliverResult and then closes the dialog.
 * createBinding must assign the lateinit binding before onActivityCreated reads it to attach the
 * click listeners.
 */
package app.ui.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.dialog.fragment.BaseDialogFragment
import app.camera.studio.main.databinding.ChangeBgDialogBinding

class ChangeBgErrorDialog : BaseDialogFragment() {

    lateinit var binding: ChangeBgDialogBinding

    override fun initData() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {

        binding = ChangeBgDialogBinding.inflate(inflater,container,false)
        return binding
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The ?. calls skip all three settings when no Dialog exists.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(AdBackKeyListener())

        binding.positiveButton.setOnClickListener {
            // -1 has the same value as DialogInterface.BUTTON_POSITIVE, and -3 below matches
            // BUTTON_NEUTRAL.
            deliverResult( -1)
            dismissAllowingStateLoss()
        }

        binding.neutralButton.setOnClickListener {
            deliverResult( -3)
            dismissAllowingStateLoss()
        }

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{

    }

}
