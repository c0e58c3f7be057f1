package app.progress.ui

import app.databinding.layout.AppContextHolder

class DelayedStartAction(
    private val binding: AppContextHolder,
    private val fragment: CleanupItemDelegate
) : () -> Unit {

    override fun invoke() {

        if (!fragment.loadingDialog) {

            fragment.startProcess(
                binding,
                true
            )
        }
    }
}
