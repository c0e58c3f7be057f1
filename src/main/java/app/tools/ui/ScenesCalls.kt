package app.tools.ui

import app.cleanup.helper.BaseCleanupHelper
import app.download.Callback2
import app.download.TriAction
import app.model3.ItemGroup
import app.model3.Token
import app.scene.viewmodel.CoolDownViewModel
import com.airbnb.lottie.LottieAnimationView

// The scene view model's members under the names the scene page calls them. Each stage's callback goes on when its
// part of the scene's animation has ended (at once when the scene has no such part).

@Suppress("UNCHECKED_CAST")
private fun Callback2<*>.goOn(): Callback2<Boolean> = Callback2 { (this as Callback2<Any?>).accept(it) }

/** The scene's result line is ready (true) or not. */
val CoolDownViewModel.flagLiveData get() = initialIndex

/** The scene's texts. */
fun CoolDownViewModel.currentItem(): Token = info

/** The scene's name, as the page shows it. */
val Token.name: String get() = title

/** The scene picked. */
fun CoolDownViewModel.currentState(): BaseCleanupHelper = viewModel

/** The scene's steps, if it has any. */
fun BaseCleanupHelper.item(): ItemGroup? = getItemGroup()

/** Sets the scene's animation and plays its start part. */
fun CoolDownViewModel.bindLottie(view: LottieAnimationView, callback: Callback2<*>) = playAnimation(view, callback.goOn())

/** Lets the part on show play to its end (no more loops), then goes on. */
fun CoolDownViewModel.loadLottie(view: LottieAnimationView, callback: Callback2<*>) {
    if (!view.isAnimating) {
        callback.goOn().accept(true)
        return
    }
    playAnimationLoop(view, callback.goOn())
}

/** The loop part, played while the steps run; the result part ([continueLottie]) ends it. */
fun CoolDownViewModel.startLottie(view: LottieAnimationView, callback: Callback2<*>) = playInfinite(view, Callback2 { })

/** The result part of the scene's animation. */
fun CoolDownViewModel.continueLottie(view: LottieAnimationView, callback: Callback2<*>) =
    playResolution(view, callback.goOn())

/** Runs the steps of [group], showing each in the step list, and reports (total, index, running) as they end. */
fun CoolDownViewModel.loadItem(group: ItemGroup?, callback: (Int, Int, Boolean) -> Unit) =
    runTask(group, TriAction { total, index, running -> callback(total, index, running) })
