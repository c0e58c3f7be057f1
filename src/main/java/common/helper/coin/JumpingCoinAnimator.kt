package common.helper.coin

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** Makes the coin view jump up and land while the count runs. */
class JumpingCoinAnimator(owner: LifecycleOwner, onValue: (MutableLiveData<Float>) -> Unit) :
    CoinAnimator(owner, onValue) {

    override fun onFrame(view: View, fraction: Float) {
        view.translationY = -view.height * 4f * fraction * (1f - fraction)
    }
}
