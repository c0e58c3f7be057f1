package common.helper.coin

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** Swells the coin view and lets it shrink back while the count runs. */
class ScalingCoinAnimator(owner: LifecycleOwner, onValue: (MutableLiveData<Float>) -> Unit) :
    CoinAnimator(owner, onValue) {

    override fun onFrame(view: View, fraction: Float) {
        val scale = 1f + 0.6f * fraction * (1f - fraction)
        view.scaleX = scale
        view.scaleY = scale
    }
}
