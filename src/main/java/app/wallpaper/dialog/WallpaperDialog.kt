/*
 * Shows a wrap-content dialog with a translucent rounded background that plays an animation.
 * createBinding inflates the layout and stores it in binding, which onActivityCreated needs later;
 * onStart turns off the window dim.
 */
package app.wallpaper.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.core.ui.dialog.BaseDialogFragment
import app.core.util.DimenUtils
import app.core.util.RoundedRectDrawable
import app.wallpaper.databinding.LayoutIds
import app.wallpaper.databinding.WallpaperDialogBinding
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

class WallpaperDialog : BaseDialogFragment() {

    lateinit var binding: WallpaperDialogBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.wallpaper_dialog_ani,
            container,
            false,
            null
        )
        return binding
    }

    override fun getDialogHeight(): Int {
        // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT.
        return -2
    }

    override fun createBackground(): Drawable? {
        // The literal is a Long above Int.MAX_VALUE, so toInt() turns it into a signed Int; when
        // context is null the radius is left unchanged.
        val d = RoundedRectDrawable(context, 0xCC222222.toInt())
        context?.let {
            d.radius = DimenUtils.dp(it, 10)
        }
        return d
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // binding is lateinit, so this throws if createBinding has not run first; the animator
        // listener is added only after playback has started.
        binding.animationView.setAnimation(ooOO0.oOooO0(byteArrayOf(), 173))
        binding.animationView.playAnimation()
        binding.animationView.addAnimatorListener(WallpaperDialogAnimatorListener(this))
    }

    override fun onStart() {
        super.onStart()
        val params = dialog?.window?.attributes
        // A dim of zero leaves the content behind the dialog undarkened; the attributes are
        // assigned back so the window applies the change.
        params?.dimAmount = 0f
        dialog?.window?.attributes = params
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }
}
