package app.wallpaper.dialog

import android.animation.Animator

/** Closes the "wallpaper set" confirmation once its animation has played. */
class WallpaperDialogAnimatorListener(private val dialog: WallpaperDialog) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        dialog.dismissAllowingStateLoss()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
