/*
 * Shows FileEntry rows with path, an icon looked up by MIME type, name and a check mark, and acts
 * as the item source of its own lazily created selection. Each bound row gets an ItemClickListener
 * that toggles the entry, calls onSelectChanged, then setIndex, which redraws only that row.
 * syncSelection marks every listed entry and then calls clear(), which redraws the whole list.
 */
package app.settings.notify.adapter

import app.R
import app.base.adapter.BaseDataBindingAdapter
import app.notification2.IconCache
import app.databinding.NotifyAdapterItemContentBinding
import app.feedback.ItemList
import app.model.scan.FileEntry
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 用于通知选择的 Adapter
 */
class NotifySelectAdapter : BaseDataBindingAdapter<FileEntry, NotifyAdapterItemContentBinding>(
    R.layout.notify_adapter_item_content
), ItemList.ItemSource<FileEntry> {

    /**
     * 存储被选中的 item
     */
    private val selectionLazy = lazy { ItemList(this) }

    /**
     * Receives the clicked row's position after its selection has changed; it does nothing by
     * default.
     */
    var onSelectChanged: (position: Int) -> Unit = {}

    override val size: Int
        get() = Int.MAX_VALUE // 不限制可选数量

    override val items: MutableList<FileEntry>
        get() = data

    override fun clear() {
        notifyDataSetChanged()
    }

    override fun setIndex(index: Int) {
        notifyItemChanged(index)
    }

    /**
     * 将当前列表中的全部 item 设为选中，并刷新列表
     */
    fun syncSelection() {
        getSelection().let {
            val items = it.source.items
            // Removing before adding keeps each entry in the selection once, even if it was
            // already selected.
            it.items.removeAll(items.toSet())
            it.items.addAll(items)
            it.source.clear()
        }
    }

    override fun convert(holder: BaseDataBindingHolder<NotifyAdapterItemContentBinding>, item: FileEntry) {
        val itemBinding = holder.dataBinding ?: return
        itemBinding.nameView.text = item.path
        itemBinding.iconView.setImageDrawable(IconCache.icons[item.mimeType])
        itemBinding.subtitleView.text = item.name
        // The check mark reflects membership at bind time, so a row's mark changes only when that
        // row is rebound.
        if (getSelection().items.contains(item)) {
            itemBinding.checkView.setImageResource(R.drawable.ic_notify_select)
        } else {
            itemBinding.checkView.setImageResource(R.drawable.ic_notify_normal)
        }
        val selection = getSelection()
        // A new listener is attached on every bind, capturing the item currently shown in the row.
        itemBinding.itemView.setOnClickListener(ItemClickListener(selection, item, this, item))
    }

    val selectedItems: List<FileEntry>
        get() = getSelection().items

    fun getSelection(): ItemList<FileEntry> = selectionLazy.value
}
