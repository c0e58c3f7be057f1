/*
 * Shows one row for each Flagged entry, using the cleanup_item_junk_detail_child layout. Each row
 * gets the target's icon, name, optional description and formatted size. A throttled click on the
 * action icon passes the clicked view, its position and the Flagged at that position to the item
 * click listener.
 */
package app.home.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.util.io.file.size.format.SizeFormatter
import app.databinding.AdCache as Layout
import app.main.home.databinding.CleanupItemBinding
import app.model3.Flagged
import app.core.util.view.setThrottledClickListener
import app.ui.base.vm.ViewBindingAdapter

internal class CleanupAdapter : ViewBindingAdapter<Flagged>() {
    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return CleanupHolder(
            layoutInflater.inflate(
                Layout.cleanup_item_junk_detail_child,
                parent,
                false
            )
        )
    }

    /**
     * The holder registers itself as the icon's listener once, at creation, and bind refills the
     * same views each time the holder is reused.
     */
    internal inner class CleanupHolder(view: View) : BindingViewHolder(view),
        View.OnClickListener {
        init {
            (binding as CleanupItemBinding).actionIcon.setThrottledClickListener(this)
        }

        override fun bind(data: Any?) {
            // A null or non-Flagged item makes this cast throw before any view is touched.
            val flagged = data as Flagged
            (binding as CleanupItemBinding).setItem(flagged)
            (binding as CleanupItemBinding).iconView.setImageDrawable(flagged.target.icon)
            (binding as CleanupItemBinding).nameView.setText(flagged!!.target.name)

            // A null label and a null label value both become an empty string, so for example a
            // missing label hides the description row.
            var desc = flagged!!.target.label?.value
            if (desc == null) {
                desc = ""
            }
            // The description row is only shown when there is text for it
            if (desc.isNotEmpty()) {
                (binding as CleanupItemBinding).descriptionView.setVisibility(View.VISIBLE)
                (binding as CleanupItemBinding).descriptionView.text = desc
            } else {
                (binding as CleanupItemBinding).descriptionView.setVisibility(View.GONE)
            }
            (binding as CleanupItemBinding).sizeView.text =
                SizeFormatter.formatSize(flagged!!.target.size)
        }

        /**
         * The item is looked up by layoutPosition at click time rather than captured in bind, so a
         * reused holder reports the entry it currently shows.
         */
        override fun onClick(v: View) {
            itemClickListener?.onItemClick(
                v,
                layoutPosition,
                listSource().items()[layoutPosition] as Flagged
            )
        }
    }
}
