/*
 * Displays SearchRecord rows with a selection checkbox, age text, a name-driven image and an
 * optional thumbnail. Each holder registers two throttled clicks: the whole row goes to the
 * inherited itemClickListener, and the container view goes to this adapter's own clickListener.
 * Both clicks take the item from viewModel.items at layoutPosition. bind reads the shared
 * ItemTracker.instance selection each time it runs, so a checkbox reflects a selection change only
 * after its row is rebound.
 */
package app.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.data.model.SearchRecord
import app.jobs.queue.ItemTracker
import app.core.util.view.onThrottledClick
import com.app.gallery.R.layout as AppListCallback
import com.app.gallery.R.drawable as LifecycleCallback
import app.ui.style.TimeUtils
import app.ui.base.vm.ViewBindingAdapter
import app.ui.holder.AppSwitchViewHolder
import app.util.LogUtil
import app.util.StringDecoder

class SelectableAdapter : ViewBindingAdapter<SearchRecord>() {

    /**
     * Callback type for clickListener, kept apart from the inherited itemClickListener so
     * container taps can be handled separately from row taps.
     */
    interface ItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    var clickListener: ItemClickListener<SearchRecord>? = null

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        val binding = inflater.inflate(
            AppListCallback.drarerio_item_recycled,
            group,
            false
        )
        return SelectableViewHolder(binding)
    }

    inner class SelectableViewHolder(view: View) : BindingViewHolder(view) {

        init {
            onThrottledClick(view) { clicked ->
                itemClickListener?.let {
                    val position = layoutPosition
                    val item = viewModel.items[position]
                    it.onItemClick(clicked, position, item)
                }
            }
            // This cast assumes the inflated layout yields an AppSwitchViewHolder binding; bind
            // repeats the same cast.
            onThrottledClick((binding as AppSwitchViewHolder).container) { clicked ->
                clickListener?.let {
                    val position = layoutPosition
                    val item = viewModel.items[position]
                    it.onItemClick(clicked, position, item)
                }
            }
        }

        override fun bind(o: Any) {
            val item = o as SearchRecord
            val holder = binding as AppSwitchViewHolder

            // Set the state for the checkbox based on whether the item is selected
            if (ItemTracker.instance.items.value?.contains(item) == true) {
                holder.checkbox.setBackgroundResource(LifecycleCallback.drarerio_checkbox_selected) // Set checked state
            } else {
                holder.checkbox.setBackgroundResource(LifecycleCallback.drarerio_checkbox_unselected) // Set unchecked state
            }

            // The block runs only when endTime is non-null; otherwise sizeText keeps whatever a
            // reused holder last showed.
            item.endTime?.toLong()?.let { date ->
                holder.sizeText.text = LogUtil.builderFor(byteArrayOf(),123,holder.sizeText).append(TimeUtils.daysSince(item.endTime)).append(StringDecoder.decode(byteArrayOf(),4)).toString()
            }
            com.bumptech.glide.Glide
                .o0OoOoO(holder.SplashCache)
                .o0o0O0OO()
                .oo0o0oo(item.name)
                .ooOo0(holder.SplashCache)
            val thumbnail = holder.thumbnail
            if (item.url == StringDecoder.decode(byteArrayOf(),220)){
                LogUtil.applyVisibility(byteArrayOf(),42,thumbnail,View.VISIBLE)
            }else{
                thumbnail.visibility = View.GONE
            }
        }
    }
}
