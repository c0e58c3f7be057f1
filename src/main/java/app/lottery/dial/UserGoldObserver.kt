/*
 * Updates the detail panel's user gold from repeating animation events only. It parses the event
 * label as a float and uses 0.0 when the label is null or parseFloatOrNull returns null.
 */
package app.lottery.dial

import androidx.lifecycle.Observer
import app.lottery.ui.databinding.ContentBinding
import app.animation.transition.AnimationEvent
import app.util.text.parseFloatOrNull

internal class UserGoldObserver<T>(private val owner: GoldOwner) :
    Observer<T> {
    override fun onChanged(value: T) {
        val event = value as AnimationEvent
        if (event.isRepeating) {
            (owner.fragment.binding as ContentBinding)
                .detailPanel.setUserGold(event.label?.let { parseFloatOrNull(it) } ?: 0.0f)
        }
    }
}
