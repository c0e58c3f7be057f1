/*
 * Shows Destination rows in a RecyclerView, inflating cleanup_item_menu for each holder. A row
 * whose extra has a nonzero id shows its title followed by a formatted size, and the row is
 * clickable. Any other row shows only its title and an action label with no background, and it
 * ignores clicks. Clicks are throttled and reported through itemClickListener.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.binding.Drawables
import app.cleanup.binding.Layouts
import app.cleanup.binding.item.MenuItemBinding
import app.core.common.util.text.format.SizeFormatter
import app.model.Destination
import app.core.util.view.onThrottledClick
import app.ui.base.vm.ViewBindingAdapter

class CleanupMenuAdapter : ViewBindingAdapter<Destination>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(Layouts.cleanup_item_menu, parent, false)
        return MenuHolder(view)
    }

    inner class MenuHolder(itemView: View) : BindingViewHolder(itemView) {

        init {
            itemView.onThrottledClick {
                // The item is looked up by layoutPosition when the click happens, so a recycled or
                // moved row reports its current data.
                itemClickListener?.onItemClick(it, layoutPosition, viewModel.items[layoutPosition] as Destination)
            }
        }

        override fun bind(data: Any) {
            val item = data as Destination
            val binding = binding as MenuItemBinding
            binding.icon.setBackgroundResource(item.flags)
            // A null extra and an id of 0 both fall through to the run branch below.
            item.extra?.takeIf {
                it.id != 0L
            }?.let { stat ->
                binding.title.text = StringBuilder()
                    .append(item.title)
                    .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 127))
                    .append(SizeFormatter.formatSize(stat.id))
                    .append(SizeFormatter.formatUnit(stat.id))
                    .toString()
                itemView.isClickable = true
                binding.action.text = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 160)
                binding.action.setBackgroundResource(Drawables.cleanup_shape_btn_sel)
            } ?: run {
                binding.title.text = item.title
                binding.action.text = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 206)
                binding.action.background = null
                // isClickable is set in both branches because holders are reused, so a row could
                // otherwise keep the previous item's state.
                itemView.isClickable = false
            }
            binding.description.text = item.description
        }
    }
}
