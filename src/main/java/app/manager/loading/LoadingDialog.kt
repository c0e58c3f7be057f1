/*
 * A dialog whose image can spin without stopping. The rotation is configured once during
 * construction and exposed for callers to start. It is stopped and cleared whenever the dialog is
 * cancelled or dismissed.
 */
package app.manager.loading

import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import app.R

/**
 * Loading dialog
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialogTheme) {

    /**
     * Assigned in init from the dialog layout; this is the view cleared when the dialog closes.
     */
    val loadingView: ImageView

    /**
     * Rotation animation
     */
    private val rotateAnimation = RotateAnimation(
        0.0f,
        360.0f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    )

    /**
     * Returns the single instance configured in init; this class never starts it, so the image
     * spins only after a caller attaches it to a view.
     */
    val loadingAnimation: Animation get() = rotateAnimation

    init {
        // The content must be set before findViewById, or iv_loading cannot be found.
        setContentView(R.layout.cleanup_app_manager_dialog_loading)
        loadingView = findViewById(R.id.iv_loading)

        // Initialize rotation animation
        rotateAnimation.duration = 1000L
        // With 1000 ms duration, infinite restarts and a linear interpolator, the image turns 360
        // degrees about its own centre once per second at constant speed.
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.repeatMode = Animation.RESTART
    }

    /**
     * Cancel dialog
     */
    override fun cancel() {
        super.cancel()
        // Both the animation and the view are reset, so a closed dialog does not keep spinning.
        rotateAnimation.cancel()
        loadingView.clearAnimation()
    }

    /**
     * Dismiss dialog
     */
    override fun dismiss() {
        super.dismiss()
        // Does the same cleanup as cancel, so closing by either path stops the spin.
        rotateAnimation.cancel()
        loadingView.clearAnimation()
    }
}
