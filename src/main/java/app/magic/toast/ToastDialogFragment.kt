/*
 * Shows a toast-like dialog with a message and a Lottie animation on a translucent, rounded dark
 * background, and dismisses itself when the animation ends. createContentView assigns the binding
 * before onActivityCreated reads the arguments and fills the views. The showAnimation flag picks
 * one of two animation resources. onStart clears the window dimming, so the content behind the
 * toast stays fully visible.
 */
package app.magic.toast

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.app.camera.magic.databinding.ToastDialogBinding
import com.base.framework.core.common.widget.drawable.RoundRectDrawable
import com.base.framework.core.dialog.BaseDialogFragment
import org.utils.android.dimen.dpToPx

class ToastDialogFragment: BaseDialogFragment() {


    /**
     * These are the defaults when no arguments bundle is set; the getString and getBoolean calls
     * below fall back to the same values when a key is missing.
     */
    private  var message = ""

    private  var showAnimation = true

    /**
     * This is assigned only in createContentView, so any access before the content view is created
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ToastDialogBinding



    override fun createContentBackground(): Drawable? {
        // The alpha byte 0xCC makes this dark gray about 80 percent opaque. The 12 dp corner
        // radius is applied only when the context is non-null.
        return RoundRectDrawable(context, 0xCC222222.toInt()).apply {
            context?.run {
                setCornerRadius(dpToPx(12))
            }
        }
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onSetup() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val args = arguments
        if (args != null) {
            message = args.getString(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 133), "")

            showAnimation = args.getBoolean(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 64), true)
        }
        binding.tvMessage.text = message

        if (!showAnimation) {
            binding.lottieView.setAnimation(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 59))
        } else {
            binding.lottieView.setAnimation(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 197))
        }
        binding.lottieView.playAnimation()

        // Dismissal allows state loss because the animation can end after onSaveInstanceState,
        // where a plain dismiss would throw IllegalStateException.
        binding.lottieView.addAnimatorListener(object :Animator.AnimatorListener{
            override fun onAnimationRepeat(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                dismissAllowingStateLoss()
            }

            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationCancel(p0: Animator) {
            }

        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onStart() {
        super.onStart()
        
        // Remove the dimming behind the dialog
        val dialog = dialog
        val window = dialog?.window
        val params = window?.attributes
        params?.dimAmount = 0f
        // The modified attributes must be written back to the window for the new dim amount to
        // take effect.
        window?.attributes = params
    }
    override fun createContentView(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewDataBinding {
        binding = ToastDialogBinding.inflate(inflater, parent, false)
        return binding
    }

    companion object {

        // Decoded once at class load; the results are not kept
        init {
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 209)
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 100)
        }
    }
}
