package app.cleanup.document.helper

import app.base.core.di.component.holder.AppComponentHolder
import app.cleanup.R
import app.cleanup.sort.TabPickerView
import app.model.ScreenState

/**
 * The document pages' tabs: the sort flags of the first page (by time, newest first, then oldest first) and of the
 * second (by size, largest first, then smallest first), and the tab views whose menu lists the sort options.
 */
class Selection {

    val smallTypeIds = arrayListOf(8, 4)

    val largeTypeIds = arrayListOf(2, 1)

    fun createTab(title: String, options: MutableList<ScreenState>): TabPickerView {
        val context = AppComponentHolder.baseAppComponent.application()
        return TabPickerView(context).apply {
            setupWithTabLayout(TabPickerView.TabItem(title, options))
        }
    }

    fun firstTabOptions(newest: () -> Unit, oldest: () -> Unit): MutableList<ScreenState> = options(
        R.string.cleanup_sort_newest to newest, R.string.cleanup_sort_oldest to oldest
    )

    fun secondTabOptions(largest: () -> Unit, smallest: () -> Unit): MutableList<ScreenState> = options(
        R.string.cleanup_sort_largest to largest, R.string.cleanup_sort_smallest to smallest
    )

    private fun options(vararg labelled: Pair<Int, () -> Unit>): MutableList<ScreenState> {
        val resources = AppComponentHolder.baseAppComponent.application().resources
        return labelled.mapIndexedTo(ArrayList()) { index, (label, action) ->
            ScreenState(resources.getString(label), index == 0, action)
        }
    }
}
