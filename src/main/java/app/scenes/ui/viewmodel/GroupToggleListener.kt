package app.scenes.ui.viewmodel

import android.view.View
import app.ui.base.OnItemClickListener
import app.model3.Flagged

class GroupToggleListener(
    private val junkDetail: JunkDetailFragment
) : OnItemClickListener<Flagged> {
    override fun onItemClick(
        show: View,
        index: Int,
        element2: Flagged
    ) {
        junkDetail.viewModel.apply {
            element2.flag = !element2.flag
            val group = element2.origin
            // The group counts as fully checked when none of its entries is unchecked
            val repeating = group.entries?.any { it.flag == false } ?: false
            group.repeating = !repeating
            refreshItems()
        }
    }
}
