/*
 * Shows a transparent dialog that back press and outside touch cannot cancel, with a spinning
 * progress indicator and two buttons. Each button reports a code through deliverResult and closes
 * the dialog. onActivityCreated relies on createBinding having already assigned the lateinit
 * binding.
 */
package app.ui.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.dialog.fragment.BaseDialogFragment
import app.camera.studio.main.databinding.WallpaperSettingDialogBinding
import app.core.util.view.onThrottledClick
import app.widget.progress.spinner.core.style.CircleProgressDrawable2

class WallpaperSettingDialog : BaseDialogFragment(){

    lateinit var binding: WallpaperSettingDialogBinding

    override fun backgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun initData() {

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {

        binding = WallpaperSettingDialogBinding.inflate(inflater,container,false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Back press and outside touch cannot cancel the dialog, and key events go to
        // WallpaperBackKeyListener.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(WallpaperBackKeyListener())

        // The spinner uses CircleProgressDrawable2 as its indeterminate drawable instead of the
        // theme default.
        binding.progressBar.indeterminateDrawable = CircleProgressDrawable2()
        // Clicks go through onThrottledClick instead of a plain setOnClickListener. -2 has the
        // same value as DialogInterface.BUTTON_NEGATIVE, and -1 below matches BUTTON_POSITIVE.
        binding.negativeButton.onThrottledClick{
            deliverResult( -2)
            dismissAllowingStateLoss()
        }

        binding.positiveButton.onThrottledClick{
            deliverResult( -1)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
