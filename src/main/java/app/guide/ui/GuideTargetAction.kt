package app.guide.ui

/** A tap on the highlighted view: the guide closes and the tap goes on to the view. */
class GuideTargetAction(val setupAction: GuideSetupAction) : () -> Unit {
    override fun invoke() {
        val launcher = setupAction.viewModelHolder
        launcher.viewModel.guideController?.ooOO0()
        launcher.guideView.performClick()
    }
}
