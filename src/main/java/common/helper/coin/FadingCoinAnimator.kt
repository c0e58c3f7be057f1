package common.helper.coin

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** Fades the coin view out and in while the count runs. */
class FadingCoinAnimator(owner: LifecycleOwner, onValue: (MutableLiveData<Float>) -> Unit) :
    CoinAnimator(owner, onValue) {

    override fun onFrame(view: View, fraction: Float) {
        view.alpha = 1f - 2f * fraction * (1f - fraction)
    }
}
