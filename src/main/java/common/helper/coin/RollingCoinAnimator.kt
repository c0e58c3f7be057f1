package common.helper.coin

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** Rolls the coin view one turn while the count runs. */
class RollingCoinAnimator(owner: LifecycleOwner, onValue: (MutableLiveData<Float>) -> Unit) :
    CoinAnimator(owner, onValue) {

    override fun onFrame(view: View, fraction: Float) {
        view.rotation = 360f * fraction
    }
}
