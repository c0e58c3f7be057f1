package app.core.main.scene.flow.check.network

import app.core.main.scene.flow.SceneViewModel

import app.download.Callback2
import app.download.TriAction
import app.lifecycle2.LiveEvent
import app.model3.ItemGroup
import app.model3.Token
import com.airbnb.lottie.LottieAnimationView

// The scene view model's members under the names the scene-flow pages call them.

/** Set once the scene's result is ready (after its steps, or when its dialog answers). */
val SceneViewModel.navigator: LiveEvent<Boolean> get() = initialIndex

/** The scene's texts and the result it hands on. */
fun SceneViewModel.getTokenInfo(): Token = info

/** The start part of the scene's animation. */
fun SceneViewModel.playEnterAnimation(view: LottieAnimationView, callback: Callback2<Boolean>) = playAnimation(view, callback)

/** Runs the steps of [group], showing each in the step list, and reports (total, index, running) as they end. */
fun SceneViewModel.showMessage(group: ItemGroup?, callback: TriAction<Int, Int, Boolean>) = runTask(group, callback)

/** The result part of the scene's animation. */
fun SceneViewModel.playFinishAnimation(view: LottieAnimationView, callback: Callback2<Boolean>) =
    playResolution(view, callback)
