package app.lib.common.ui.gold

import androidx.lifecycle.LifecycleOwner
import app.animation.transition.AnimationEvent
import app.lifecycle2.LiveEvent
import host.widget.MyselfGoldView

/**
 * Shows each balance the gold transition passes through in the view's gold text.
 */
class GoldUpdater(
    private val owner: LifecycleOwner,
    private val view: MyselfGoldView,
    val num: Float
) : (LiveEvent<AnimationEvent>) -> Unit {
    override fun invoke(events: LiveEvent<AnimationEvent>) {
        events.observe(owner) { event ->
            val label = event?.label ?: return@observe
            view.myselfGold.text = label
        }
    }
}
