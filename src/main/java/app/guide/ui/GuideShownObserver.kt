package app.guide.ui

import app.download.Callback2
import app.common.ui.anim.AnimatorFactory
import ui.animation.LifecycleAnimator
import kotlin.jvm.internal.Ref

/** Once the guide shows, the highlighted view shakes while the page is resumed. */
class GuideShownObserver<T>(
    val setupAction: GuideSetupAction,
    val animatorRef: Ref.ObjectRef<LifecycleAnimator?>
) : Callback2<Boolean> {
    override fun accept(data: Boolean) {
        val launcher = setupAction.viewModelHolder
        animatorRef.element = AnimatorFactory.bind(launcher.guideView, launcher.activity.lifecycle)
    }
}
