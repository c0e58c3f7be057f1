/*
 * Toggles one FileEntry in a shared selection when its row is clicked, then reports that row's
 * position to the owning adapter and asks the selection's source to refresh it.
 */
package app.settings.notify.adapter

import android.view.View
import app.feedback.ItemList
import app.model.scan.FileEntry

internal class ItemClickListener(
    private val selection: ItemList<FileEntry>,
    private val item: FileEntry,
    private val owner: NotifySelectAdapter,
    param: FileEntry
) : View.OnClickListener {

    override fun onClick(view: View) {
        val selection: ItemList<FileEntry> = this.selection
        val items = selection.items
        val item = this.item

        // 从 selection 中移除 或 添加
        if (items.contains(item)) {
            selection.items.remove(item)
        } else if (selection.items.size < selection.source.size) {
            selection.items.add(item)
        }
        // 更新列表数据
        val indexOf = selection.source.items.indexOf(this.item)
        // The owner's callback runs before the source refreshes the position, so it sees the
        // updated selection.
        owner.onSelectChanged(indexOf)
        selection.source.setIndex(indexOf)
    }
}
