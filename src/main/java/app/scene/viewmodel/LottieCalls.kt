package app.scene.viewmodel

import com.airbnb.lottie.LottieAnimationView

/** The obfuscated names under which the scene view model calls LottieAnimationView. */
internal val LottieAnimationView.o0OO0O0O: LottieAnimationView
    get() = this

internal fun LottieAnimationView.oOO0OO00(minFrame: Int, maxFrame: Int) = setMinAndMaxFrame(minFrame, maxFrame)

internal fun LottieAnimationView.o0o0O0OO() = playAnimation()

internal fun LottieAnimationView.oO0ooO() = removeAllAnimatorListeners()
