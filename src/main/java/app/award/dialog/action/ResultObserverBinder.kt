/*
 * Subscribes a TextChangeObserver to the given live data under the fragment's view lifecycle, so
 * updates stop once that view is destroyed.
 */
package app.award.dialog.action

import androidx.lifecycle.MutableLiveData
import app.animation.transition.AnimationEvent

/**
 * 绑定数据改变观察者
 */
class ResultObserverBinder(
    val fragment: RedPacketAwardDialog
) : (MutableLiveData<AnimationEvent>) -> Unit {
    override fun invoke(data: MutableLiveData<AnimationEvent>) {
        data.observe(fragment.viewLifecycleOwner, TextChangeObserver(this))
    }
}
