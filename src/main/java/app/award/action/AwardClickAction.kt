/*
 * Handles the status of a request to claim an award: one status hands the award to the page view
 * model, another shows an error toast, and every other status is ignored.
 */
package app.award.action

import app.award.R
import app.dialog.award.AwardItem
import app.net.request.RequestStatus
import app.pages.viewmodel.PageViewModel
import app.ui.animation.ToastHelper
import kotlin.jvm.internal.Lambda

internal class AwardClickAction(
    private val parentHandler: ScratchersHomeFragment.AwardHandler,
    private val award: AwardItem
) : Lambda<Unit>(1), (RequestStatus) -> Unit {

    override fun invoke(p1: RequestStatus) {
        // The match is on ordinal position, so reordering RequestStatus constants changes which
        // branch runs.
        when (p1.ordinal) {
            6 -> {
                val viewModel: PageViewModel = parentHandler.outer.pageViewModel
                viewModel.applyAward(award)
            }

            7 -> {
                ToastHelper.showToast(
                    parentHandler.outer.getString(R.string.get_award_err)
                )
            }
        }
    }
}
