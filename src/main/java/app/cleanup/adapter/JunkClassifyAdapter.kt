/*
 * Shows QueryOptions rows as checkable junk categories, each with a label and a size built from
 * its timeout value. Only the checkbox listens for clicks, and those clicks are throttled. Each
 * click goes to itemClickListener with the item at the holder's current position. bind draws the
 * checked or unchecked box from visible.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.binding.Drawables
import app.cleanup.binding.Layouts
import app.cleanup.binding.item.JunkItemBinding
import app.core.common.util.text.format.SizeFormatter
import app.model.QueryOptions
import app.core.util.view.setThrottledClickListener
import app.ui.base.vm.ViewBindingAdapter

class JunkClassifyAdapter : ViewBindingAdapter<QueryOptions>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(Layouts.cleanup_item_junk_classify, parent, false)
        return JunkClassifyHolder(view)
    }

    inner class JunkClassifyHolder(itemView: View) : BindingViewHolder(itemView),
        View.OnClickListener {

        init {
            // The listener is attached once per holder in init rather than in bind, so rebinding
            // never adds another listener.
            val binding = binding as JunkItemBinding
            binding.checkBox.setThrottledClickListener(this)
        }

        override fun bind(data: Any) {
            val item = data as QueryOptions
            val binding = binding as JunkItemBinding
            // Both branches set a background, since a reused holder would otherwise keep the
            // previous item's box.
            if (item.visible) {
                binding.checkBox.setBackgroundResource(Drawables.cleanup_box_round_sel)
            } else {
                binding.checkBox.setBackgroundResource(Drawables.cleanup_box_round_nor)
            }
            binding.label.text = item.label
            // The same timeout value feeds both the number and the unit, so the two parts always
            // match.
            binding.sizeText.text = StringBuilder()
                .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 187))
                .append(SizeFormatter.formatSize(item.timeout))
                .append(SizeFormatter.formatUnit(item.timeout))
                .toString()
        }

        override fun onClick(v: View) {
            itemClickListener?.onItemClick(v, layoutPosition, viewModel.items[layoutPosition] as QueryOptions)
        }
    }
}
