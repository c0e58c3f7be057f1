/*
 * Handles clicks on a task row. The check icon flips the task's checked state and copies it to all
 * of its entries, while any other view flips whether its entries are shown. Both paths then
 * rebuild the list through refreshItems.
 */
package app.scenes.ui.viewmodel

import android.view.View
import app.ui.base.OnItemClickListener
import app.core.scenes.R
import app.model3.TimedTask

class ItemCheckListener(
    private val junkDetail: JunkDetailFragment
) : OnItemClickListener<TimedTask> {
    override fun onItemClick(
        view: View,
        i: Int,
        item: TimedTask
    ) {
        if (view.id == R.id.item_check_iv) {
            junkDetail.viewModel.apply {
                item.repeating = !item.repeating
                // A task without entries only flips its own state.
                item.entries?.let { entries ->
                    entries.forEach {
                        it.flag = item.repeating
                    }
                }
                refreshItems()
            }
        } else {
            junkDetail.viewModel.apply {
                item.enabled = !item.enabled
                refreshItems()
            }
        }
    }
}
