/*
 * Holds an activity, a callback, a view with its start and end rectangles, and a container. When
 * invoked with a LiveData, it observes that data through a TransitionStateObserver built from
 * itself.
 */
package app.ui.animation

import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.animation.TransitionHelper.AnimationCallback
import app.ui.animation.TransitionHelper.Bounds

class LottieAnimationAction(
    val target: AppCompatActivity,
    val config: AnimationCallback?,
    val imageView: ImageView,
    val startRect: Bounds,
    val endRect: Bounds,
    val container: ViewGroup,
    duration: Long
) : (Any) -> Unit {

    /**
     * p1 must be a MutableLiveData, or the cast throws ClassCastException. Using the activity as
     * lifecycle owner removes the observer when the activity is destroyed.
     */
    override fun invoke(p1: Any) {
        // 订阅数据，交给观察者处理
        val data: LiveData<*> = p1 as MutableLiveData<*>

        data.observe(target, TransitionStateObserver(this as LottieAnimationAction))
    }

}
