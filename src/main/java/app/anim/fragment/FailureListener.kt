package app.anim.fragment

import com.airbnb.lottie.LottieListener

/** The animation could not be loaded: the page closes. */
class FailureListener(val fragment: AnimationFragment) : LottieListener<Throwable> {
    override fun onResult(result: Throwable) {
        fragment.finishActivity()
    }
}
