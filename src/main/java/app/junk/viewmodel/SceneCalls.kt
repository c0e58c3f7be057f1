package app.junk.viewmodel

import app.download.Callback2
import app.download.DownloadInfo
import app.model3.ItemGroup
import app.model3.Token
import app.scene.viewmodel.CoolDownViewModel
import com.airbnb.lottie.LottieAnimationView

// The junk view model's and the scene view model's members under the names the junk scene page calls them. Each
// stage's callback goes on when its part of the scene's animation has ended (at once when the scene has no such part).

/** The junk found, in bytes. */
val JunkViewModel.totalSize: Long get() = total

/** Sets the junk files to clean (the list the scan handed on). */
@Suppress("UNCHECKED_CAST")
fun JunkViewModel.setItems(items: List<*>?) = updateItems(items as List<DownloadInfo>?)

/** The cleaning steps. */
fun JunkViewModel.buildTask(): ItemGroup = buildActions()

/** The scene's texts. */
fun CoolDownViewModel.getAppInfo(): Token = info

/** The scene's result line is ready (true) or not. */
val CoolDownViewModel.emptyState get() = initialIndex

/** Sets the scene's animation and plays its start part. */
fun CoolDownViewModel.playResultAnimation(view: LottieAnimationView, callback: Callback2<Boolean>) =
    playAnimation(view, callback)

/** The loop part, played while the steps run; the result part ([playFinishAnimation]) ends it. */
fun CoolDownViewModel.playStartAnimation(view: LottieAnimationView, callback: Callback2<Boolean>) =
    playInfinite(view, Callback2 { })

/** The result part of the scene's animation. */
fun CoolDownViewModel.playFinishAnimation(view: LottieAnimationView, callback: Callback2<Boolean>) =
    playResolution(view, callback)

/** Lets the part on show play to its end (no more loops), then goes on. */
fun CoolDownViewModel.playCompleteAnimation(view: LottieAnimationView, callback: Callback2<Boolean>) {
    if (!view.isAnimating) {
        callback.accept(true)
        return
    }
    playAnimationLoop(view, callback)
}
