package app.clean.landing

import com.airbnb.lottie.LottieAnimationView

/** The obfuscated names under which the one-key clean page calls LottieAnimationView. */
internal fun LottieAnimationView.o0o0O0OO() = playAnimation()

internal fun LottieAnimationView.oO0ooO() = removeAllAnimatorListeners()
