/*
 * Shows a non-cancellable success dialog on a transparent background. It plays an animation and
 * hands the layout's ad container to ActionDialog.presentDialog with this fragment, a
 * CameraAdStyleView and WallpaperDismissHandler. Its close button shows a hint and then dismisses.
 * The binding set in onCreateView must exist before onActivityCreated reads it.
 */
package app.ui.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ad.camera.view.CameraAdStyleView
import app.base.dialog.SizedDialogFragment as BaseDialogFragment
import app.dialog.action.ActionDialog
import app.camera.dispatch.AppLayouts
import app.ui.background.helper.MessageHelper
import app.ui.databinding.SuccessDialogBinding
import androidx.databinding.ViewDataBinding

class WallpaperAdSuccessDialog : BaseDialogFragment() {
    lateinit var binding: SuccessDialogBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Back and outside touches cannot close the dialog, so dismissal here goes through the
        // close button.
        dialog?.setOnKeyListener(SuccessBackKeyListener())

        // Playback starts only after the animation source is set.
        binding.animationView.setAnimation(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 212),
        )
        binding.animationView.playAnimation()


        ActionDialog.presentDialog(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 74),
            binding.adContainer,
            this,
            CameraAdStyleView(),
            WallpaperDismissHandler
        )
        binding.closeButton.setOnClickListener {
            // The hint is shown before the result is reported and the dialog is dismissed.
            MessageHelper.showHint()
            // -2 is the negative button result
            notifyResult(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding = ViewDataBinding.inflateInternal(
            inflater,
            AppLayouts.wallpaper_ad_setting_success_dialog,
            group,
            false,
            null,
        ) as SuccessDialogBinding
        return binding
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns a new transparent ColorDrawable on each read, so no color shows behind the layout.
     */
    override val backgroundDrawable: Drawable?
        get() {
            return ColorDrawable(Color.TRANSPARENT)
        }
}
