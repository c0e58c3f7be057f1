/*
 * Builds a dialog that cannot be cancelled and cannot be closed by an outside touch. It inflates
 * its content from the CleanDialogFragment binding and gives the base class animation and theme
 * styles from ScreenMetrics, plus a transparent background.
 */
package app.ui.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.dialog.SizedDialogFragment as BaseDialogFragment
import app.base.screen.ScreenMetrics
import app.camera.dispatch.binding.CleanDialogFragment

class ChangeBgImageDialog : BaseDialogFragment() {
    /**
     * Assigned only in onCreateView, so nothing may read it before the view has been created.
     */
    lateinit var binding: CleanDialogFragment
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Key handling goes to BackKeyListener, set once cancelling has been turned off.
        dialog?.setOnKeyListener(BackKeyListener())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?) : ViewDataBinding {
        binding = CleanDialogFragment.inflate(inflater, container, false)
        return binding
    }

    override val animStyle: Int
        get() {
            return ScreenMetrics.dialogAnimStyle()
        }
    override val themeStyle: Int
        get() {
            return ScreenMetrics.dialogThemeStyle()
        }

    /**
     * A transparent drawable means only the inflated layout shows, with no window fill behind it.
     */
    override val backgroundDrawable: Drawable
        get() {
            return ColorDrawable(Color.TRANSPARENT)
        }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
