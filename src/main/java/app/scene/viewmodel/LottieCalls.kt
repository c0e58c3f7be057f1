package app.scene.viewmodel

import com.airbnb.lottie.LottieAnimationView

/** The obfuscated names under which the scene view model calls LottieAnimationView. */
internal val LottieAnimationView.o0OO0O0O: LottieAnimationView
    get() = this

