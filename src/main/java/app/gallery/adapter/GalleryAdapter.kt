/*
 * Displays ImageItem entries in a RecyclerView. onCreateViewHolder inflates one row view per
 * holder, and the holder's init wires a throttled click to itemClickListener. bind loads the photo
 * view and sets the selection mark for each item. Clicks look up the item in viewModel.items by
 * layoutPosition, so that list must match what the adapter currently shows.
 */
package app.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.model.ImageItem
import app.core.util.view.onThrottledClick
import com.app.gallery.R.layout as AppListCallback
import app.ui.base.vm.ViewBindingAdapter
import app.ui.holder.GalleryItemBinding
import app.util.LogUtil
import app.util.StringDecoder

class GalleryAdapter : ViewBindingAdapter<ImageItem>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        val binding = inflater.inflate(
            AppListCallback.drarerio_item_gallery,
            group,
            false
        )
        return GalleryViewHolder(binding)
    }
    inner class GalleryViewHolder(view: View) : BindingViewHolder(view) {
        init {
            onThrottledClick(view) { clicked ->
                itemClickListener?.let {
                    val position = layoutPosition
                    val item = viewModel.items[position]
                    it.onItemClick(clicked, position, item)
                }
            }
        }
        override fun bind(o: Any) {
            val item = o as ImageItem
            val holder = binding as GalleryItemBinding
            com.bumptech.glide.Glide
                .o0OoOoO(holder.photo)
                .o0o0O0OO()
                .oo0o0oo(item.title)
                .oO0O0OO(0.33f)
                .o0o00o()
                .ooOo0(holder.photo)

            // Only an item whose path equals the decoded comparison string shows the mark. The
            // else branch passes the mark and View.GONE to LogUtil.applyVisibility, so both
            // outcomes set the mark's visibility on a reused holder.
            if (item.path == StringDecoder.decode(byteArrayOf(),108)){
                holder.selectedMark.visibility = View.VISIBLE
            }else{
                LogUtil.applyVisibility(byteArrayOf(),113,holder.selectedMark,View.GONE)
            }
        }
    }
}
