package app.anim.fragment

import android.animation.Animator
import app.anim.core.databinding.NfFragmentScenesAminBinding
import app.core.util.DeepLinkRouter
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.delay

// The members the animation page calls under other names: LottieAnimationView's obfuscated ones and the link opener's.

/** The view's drawable, its animator and the animator's listeners: all reached through the view. */
internal val LottieAnimationView.o0OO0O0O: LottieAnimationView
    get() = this

internal val LottieAnimationView.oOO00oo0: LottieAnimationView
    get() = this

internal val LottieAnimationView.ooOO00O: AnimatorListeners
    get() = AnimatorListeners(this)

internal class AnimatorListeners(private val view: LottieAnimationView) {
    fun add(listener: Animator.AnimatorListener) = view.addAnimatorListener(listener)
}

internal fun DeepLinkRouter.open(link: String) = openUri(link)

/** Closes the page once the scene's countdown has run out. */
internal suspend fun AnimationFragment.startCountdown() {
    delay(viewModel.config.countdownSeconds * 1000L)
    finishActivity()
}

/** The page's binding, as its initializer and layout listener read it (the page's own getter is private). */
internal val AnimationFragment.binding: NfFragmentScenesAminBinding
    get() = requireBinding() as NfFragmentScenesAminBinding

/** The upper case of the page's digest: the standard library's `toUpperCase()` is withdrawn (an error since Kotlin 2.1). */
internal fun String.toUpperCase(): String = uppercase()
