package app.award.action

import android.view.View
import android.view.ViewGroup
import app.animation.transition.AnimationEvent
import app.databinding.ScratchLayoutScratchersBinding
import app.scratch.binding.impl.ScratchFragmentBindingBase
import app.ui.animation.LottieOverlay
import com.airbnb.lottie.LottieAnimationView
import common.dialog.DialogManager

/*
 * The names under which the award helpers of this package call the scratch page and its views.
 */

/** The page's dialog launcher. */
val ScratchersHomeFragment.gameState: DialogManager
    get() = dialogManager

/** Counts the coins up to the balance with the coin sound. */
fun ScratchersHomeFragment.playCoinSound() = refreshCoins()

/** The coin that flies to the toolbar. */
val ScratchFragmentBindingBase.coinView: View
    get() = animIv

/** The scratch button: an image button, or the Lottie button of the page's panel. */
val ScratchFragmentBindingBase.scratchButton: View
    get() = if (this is ScratchLayoutScratchersBinding) lavScratchButton else onButton

/** The scratch animation. */
val ScratchFragmentBindingBase.scratchAnimation: LottieAnimationView
    get() = animView

/** The panel that holds the button and the animations. */
val ScratchFragmentBindingBase.scratchContainer: ViewGroup
    get() = rootLayout

fun AnimationEvent.isRepeating(): Boolean = isRepeating

/** Plays the guide hand over [anchor] inside [parent] (the helpers' names for the overlay's container and target). */
fun LottieOverlay.play(parent: ViewGroup, anchor: View, offsetX: Int, offsetY: Int): View =
    play(container = parent, target = anchor, offsetX = offsetX, offsetY = offsetY)
