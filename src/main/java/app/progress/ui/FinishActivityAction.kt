/*
 * Action that finishes the fragment's host activity. requireActivity throws if the fragment is not
 * attached.
 */
package app.progress.ui

import app.progress.ui.DustFragment as CleanupItemDelegate

class FinishActivityAction(
    private val fragment: CleanupItemDelegate
) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
