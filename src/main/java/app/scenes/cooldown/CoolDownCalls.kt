package app.scenes.cooldown

import android.animation.Animator
import app.databinding.scene.CoolDownBinding
import app.download.Callback2
import app.download.TriAction
import app.model3.ItemGroup
import app.model3.Token
import app.scene.viewmodel.SceneViewModel
import com.airbnb.lottie.LottieAnimationView

// The scene view model's members under the names the cool-down page calls them. Each stage's callback
// goes on when its part of the scene's animation has ended (at once when the scene has no such part).

/** The page's binding, as its observers read it. */
fun CoolDownFragment.Companion.bindingOf(fragment: CoolDownFragment): CoolDownBinding = fragment.binding

/** The scene's texts. */
fun SceneViewModel.getSceneInfo(): Token = info

/** The start part of the scene's animation. */
fun SceneViewModel.playShowAnimation(view: LottieAnimationView, callback: Callback2<Animator>) =
    playAnimation(view, Callback2 { callback.accept(null) })

/** The loop part, played while the steps run; the result part ends it. */
fun SceneViewModel.playBindAnimation(view: LottieAnimationView, callback: Callback2<Animator>) =
    playInfinite(view, Callback2 { })

/** The result part of the scene's animation. */
fun SceneViewModel.playFinishAnimation(view: LottieAnimationView, callback: Callback2<Animator>) =
    playResolution(view, Callback2 { callback.accept(null) })

/** Lets the animation on show play to its end (no more loops), then goes on. */
fun SceneViewModel.playHideAnimation(view: LottieAnimationView, callback: Callback2<Animator>) {
    if (!view.isAnimating) {
        callback.accept(null)
        return
    }
    playAnimationLoop(view, Callback2 { callback.accept(null) })
}

/** Runs the steps of [group], showing each in the step list, and reports (total, index, running) as they end. */
fun SceneViewModel.showMessage(group: ItemGroup?, callback: TriAction<Int, Int, Boolean>) = runTask(group, callback)
