/*
 * Supplies list rows for TimedTask items through ViewBindingAdapter. The delegate inflates each
 * row, and its holder fills the bound task and the size text. Clicks on the row or on its icon go
 * to the adapter's item click listener.
 */
package app.home.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.android.util.io.file.size.SizeFormatter
import app.ui.base.vm.ViewBindingAdapter
import app.core.util.view.setThrottledClickListener
import app.home.scenes.R
import app.home.scenes.databinding.CleanupBinding
import app.model3.TimedTask

class CleanupJunkDelegate : ViewBindingAdapter<TimedTask>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_junk_detail_parent, parent, false)
        return CleanupJunkViewHolder(view)
    }

    inner class CleanupJunkViewHolder(view: View) : BindingViewHolder(view), View.OnClickListener {

        init {
            // The whole row and the icon both use this holder as their listener, so onClick
            // receives whichever view was tapped and passes it on.
            view.setThrottledClickListener(this)
            val binding = binding as CleanupBinding
            binding.icon.setThrottledClickListener(this)
        }

        override fun bindData(item: Any) {
            val data = item as TimedTask
            // 显示数据
            val binding = binding as CleanupBinding
            binding.task = data
            // The size text comes from the task's timeMillis value passed through
            // SizeFormatter.formatSize.
            binding.sizeText.text = SizeFormatter.formatSize(data.timeMillis)
        }

        override fun onClick(v: View) {
            val clickListener = itemClickListener
            // If no listener is set, clicks are ignored.
            if (clickListener != null) {
                // layoutPosition indexes adapter.items, so the tapped item must still be at that
                // position when the click arrives.
                val pos = layoutPosition
                val data = adapter.items[pos] as TimedTask
                clickListener.onItemClick(v, pos, data)
            }
        }
    }
}
