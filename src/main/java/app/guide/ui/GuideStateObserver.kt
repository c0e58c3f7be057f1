/*
 * When fired, ignores the Boolean and binds a new animator for the show action's guideView to the
 * activity lifecycle through AnimatorFactory. It then launches GuideLaunchTask in the view model's
 * scope. Both results are written into shared holders that other callbacks also receive.
 */
package app.guide.ui

import androidx.lifecycle.viewModelScope
import app.download.Callback2
import ui.animation.LifecycleAnimator as AnimatorBinder
import app.common.ui.anim.AnimatorFactory
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GuideStateObserver<T>(
    val launcher: GuideShowSetupAction,
    val animatorRef: Ref.ObjectRef<AnimatorBinder?>,
    val jobRef: Ref.ObjectRef<Job?>
) : Callback2<Boolean> {
    override fun accept(data: Boolean) {
        val showAction = launcher.showAction
        val guideView = showAction.guideView
        val lifecycle = showAction.activity.lifecycle
        animatorRef.element = AnimatorFactory.bind(guideView, lifecycle)
        // Storing the Job lets other holders of jobRef reach it.
        jobRef.element = launcher.showAction.viewModel.viewModelScope.launch(block = GuideLaunchTask(this, null))
    }
}
