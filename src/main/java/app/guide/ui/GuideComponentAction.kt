package app.guide.ui

/** The guide's close mark: the guide closes. */
class GuideComponentAction(val setupAction: GuideSetupAction) : () -> Unit {
    override fun invoke() {
        setupAction.viewModelHolder.viewModel.guideController?.ooOO0()
    }
}
