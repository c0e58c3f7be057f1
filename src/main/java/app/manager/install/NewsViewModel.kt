package app.manager.install

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Runs [onEnd] when the search box has finished folding. */
class NewsViewModel(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
}
