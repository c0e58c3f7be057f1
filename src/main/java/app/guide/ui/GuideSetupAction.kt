/*
 * Builds a guide overlay anchored on the launcher's guideView, shows it for the activity, and
 * stores it in the view model as guideController. Before building, the previous controller gets
 * the same ooOO0 call that onCleared makes. The shown and dismiss observers are wrapped in one
 * GuideVisibilityListener and share animatorRef, which GuideDismissObserver cancels when it fires.
 */
package app.guide.ui

import app.R
import app.builder.GuideTargetListener
import app.builder.GuideVisibilityListener
import ui.animation.LifecycleAnimator as AnimatorBinder
import app.core.di.inject.component.holder.AppComponentHolder
import app.guide.component.ActionComponent
import app.guide.component.ImageComponent
import app.utils.ui.display.DisplayMetricsHelper
import kotlin.jvm.internal.Ref
import lqd.ywlbvr.vfujkq

class GuideSetupAction(
    val viewModelHolder: GuideDialogLauncher
) : () -> Unit {
    override fun invoke() {
        // Starts empty, and both observers below receive this same holder.
        val animatorRef = Ref.ObjectRef<AnimatorBinder?>()
        animatorRef.element = null

        viewModelHolder.viewModel.guideController?.ooOO0()

        val launcher = viewModelHolder
        val viewModel = launcher.viewModel
        val activity = launcher.activity
        val guideView = launcher.guideView
        val targetAction = GuideTargetAction(this)
        val clickListener = GuideClickListener
        val componentAction = GuideComponentAction(this)
        val shownObserver = GuideShownObserver<Boolean>(this, animatorRef)
        val dismissObserver = GuideDismissObserver<Boolean>(animatorRef)

        val builder = vfujkq.ooOO0()
        builder.oOO00oo0(guideView)
        builder.o0o00o(178)
        // 8dp converted to pixels, rounded to the nearest pixel
        val resources = AppComponentHolder.baseAppComponent.context().resources
        builder.o0oooOo0((DisplayMetricsHelper.displayMetrics(byteArrayOf(), 11, resources).density * 8.0f + 0.5f).toInt())
        val resources1 = AppComponentHolder.baseAppComponent.context().resources
        // The same conversion feeds a second builder setting: at density 2.75 it gives 8 × 2.75 +
        // 0.5 = 22.5, which truncates to 22 px.
        builder.o0OoOoO((DisplayMetricsHelper.displayMetrics(byteArrayOf(), 11, resources1).density * 8.0f + 0.5f).toInt())
        builder.oOoOo.o0o00o = false
        builder.oOoOo(false)
        builder.ooOO00O(GuideVisibilityListener(shownObserver, dismissObserver))
        builder.oo0oo0oo(GuideTargetListener(targetAction, clickListener))
        builder.ooOO0(ImageComponent(R.drawable.quavilor_img_guide_click_1))
        builder.ooOO0(ActionComponent(componentAction))
        val guide = builder.oOoo00oO(activity)
        guide.o0o00o(activity)
        // Kept so that a later invocation or onCleared can call ooOO0 on it.
        viewModel.guideController = guide
    }
}
