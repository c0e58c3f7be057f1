/*
 * Shows the label of each repeating AnimationEvent as the toolbar's wallet balance and ignores
 * events that do not repeat.
 */
package app.award.action

import app.animation.transition.AnimationEvent
import app.lifecycle2.Observer2
import app.scratch.binding.impl.ScratchLayoutBindingBase

class WalletBalanceObserver<T>(private val owner: ScratchersHomeFragment) : Observer2<T> {
    override fun onChanged(value: T) {
        val event = value as AnimationEvent
        if (event.isRepeating()) {
            val toolbar =
                (owner.binding as ScratchLayoutBindingBase).extraView
            val text = event.label
            // For example, "12.5" gives 12.5f, while a null label or one like "abc" gives 0.0f.
            val parsed = text?.toFloatOrNull() ?: 0.0f
            toolbar.setWalletBalance(parsed)
        }
    }
}
