package app.common.ui.anim

import android.view.View
import androidx.lifecycle.Lifecycle
import ui.animation.AnimatorBinder

/** The guide's name for [AnimatorBinder.attach]: a shake of the view while the lifecycle is resumed. */
object AnimatorFactory {
    fun bind(target: View, lifecycle: Lifecycle) = AnimatorBinder.attach(target, lifecycle)
}
