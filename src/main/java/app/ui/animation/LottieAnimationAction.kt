package app.ui.animation

import android.view.ViewGroup
import android.widget.ImageView
import app.lifecycle2.oOooO0OO
import app.lifecycle2.oo00oOo
import oO0ooO.oOoo00oO.oO0ooO.oO0ooO_2
import app.ui.animation.TransitionHelper.AnimationCallback
import app.ui.animation.TransitionHelper.Bounds

class LottieAnimationAction(
    val target: oO0ooO_2,
    val config: AnimationCallback?,
    val imageView: ImageView,
    val startRect: Bounds,
    val endRect: Bounds,
    val container: ViewGroup,
    duration: Long
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        // 订阅数据，交给观察者处理
        val data: oOooO0OO<*> = p1 as oo00oOo<*>

        data.observe(target, TransitionStateObserver(this as LottieAnimationAction))
    }

}
