/*
 * Plays a gold-fly animation inside the fragment's PhraseBinding container, flying toward the
 * toolbar header's gold icon. Value 1 starts from the view that fragment.findItemView() returns,
 * and value 2 starts from the layout's anchor view.
 */
package app.phrase.ui

import app.ui.animation.GoldFlyAnimator
import app.game.module.phrase.databinding.PhraseBinding
import androidx.lifecycle.Observer

class PhraseStateObserver<T> (val fragment: PhraseNewFragment): Observer<Any?> {
    override fun onChanged(data: Any?) {
        // A null value falls to the empty branch, while a non-null value that is not an Int makes
        // this cast throw.
        val intData = data as Int?
        when (intData) {
            1 -> {
                val item = fragment.findItemView()
                val layout = (fragment.binding as PhraseBinding)
                GoldFlyAnimator.playGoldFlyAnimation(
                    layout.container,
                    item,
                    layout.toolbar.headerModel.binding.ivGold,
                    5,
                    null
                )
            }
            2 -> {
                val layout = (fragment.binding as PhraseBinding)
                GoldFlyAnimator.playGoldFlyAnimation(
                    layout.container,
                    layout.anchor,
                    layout.toolbar.headerModel.binding.ivGold,
                    5,
                    null
                )
            }else -> {}
        }
    }

}
