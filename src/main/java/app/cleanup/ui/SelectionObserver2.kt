/*
 * Reacts to a new selection list by updating the count label, the select-all box and the adapter.
 * The count text depends on the holder's mode. Each of the two known modes builds its own prefix,
 * then appends the list size and a unit character. Any other mode leaves the text unchanged. The
 * select-all box and selectionMode then show whether the selection covers every media item, and
 * the adapter redraws its rows.
 */
package app.cleanup.ui

import app.lifecycle2.Observer2

class SelectionObserver2<T>(val holder: CleanupMediaFragment) : Observer2<Any> {
    override fun onChanged(data: Any) {
        // The cast throws if the observed value is not a List.
        val selectedItems = data as List<*>
        val mode = holder.mode
        // Branch on the mode's hash first, then confirm with an equality check
        when (mode.hashCode()) {
            72611 -> {
                if (mode == app.text.lookup.cache.table.TextDecoder.decode(byteArrayOf(), 240)) {
                    val binding = CleanupMediaFragment.getBinding(holder)
                    val textView = binding.countText
                    textView.setText(
                        app.strings.builder.impl.core.BuilderDecoder.decodeWithViewAlt(byteArrayOf(), 235, textView)
                            .append(app.strings.codec.impl.core.StringDecoder.decode(byteArrayOf(), 124))
                            .append(selectedItems.size)
                            .append('张')
                            .toString()
                    )
                }
            }
            81665115 -> {
                if (mode == app.strings.codec.impl.core.StringDecoder.decode(byteArrayOf(), 158)) {
                    val binding = CleanupMediaFragment.getBinding(holder)
                    val textView = binding.countText
                    textView.setText(
                        app.strings.builder.impl.core.BuilderDecoder.decodeWithView(byteArrayOf(), 190, textView)
                            .append(app.text.lookup.cache.table.TextDecoder.decode(byteArrayOf(), 195))
                            .append(selectedItems.size)
                            .append('个')
                            .toString()
                    )
                }
            }
        }
        
        // Everything is selected when the selection covers every media item
        if (selectedItems.isNotEmpty() && selectedItems.size == holder.mediaItems?.size) {
            val binding = CleanupMediaFragment.getBinding(holder)
            binding.selectAllBox.setBackgroundResource(app.cleanup.binding.CleanupRes.cleanup_box_select_all_selet)
            holder.selectionMode = true
        } else {
            val binding = CleanupMediaFragment.getBinding(holder)
            binding.selectAllBox.setBackgroundResource(app.cleanup.binding.CleanupRes.cleanup_box_select_all_nor)
            holder.selectionMode = false
        }
        // The whole data set is reported as changed, not just the rows whose selection changed.
        holder.getAdapter().notifyDataSetChanged()
    }
}
