package app.progress.ui

class FinishActivityAction(
    private val fragment: CleanupItemDelegate
) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
