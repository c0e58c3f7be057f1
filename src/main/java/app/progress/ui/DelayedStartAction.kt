/*
 * Action that calls updateCleanButton with true for the fragment's binding, unless initialIndex is
 * already set.
 */
package app.progress.ui

import app.databinding.layout.AppContextHolder
import app.progress.ui.DustFragment as CleanupItemDelegate

class DelayedStartAction(
    private val binding: AppContextHolder,
    private val fragment: CleanupItemDelegate
) : () -> Unit {

    override fun invoke() {

        // SetupViewsAction sets initialIndex to true, so after it has run this action does
        // nothing.
        if (!fragment.initialIndex) {

            CleanupItemDelegate.updateCleanButton(fragment,
                binding,
                true
            )
        }
    }
}
