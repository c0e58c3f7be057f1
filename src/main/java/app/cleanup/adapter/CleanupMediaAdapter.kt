package app.cleanup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.download.DownloadInfo
import app.selection.SelectionStore
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewDelegate

/**
 * One cell of the media grid: the picture (or the video's frame) and a box ticked while it is selected. A tap on
 * the box selects or unselects the item; a tap on the picture hands it to [onItemClick].
 */
class CleanupMediaAdapter(
    private val onItemClick: (DownloadInfo) -> Unit
) : ItemViewDelegate<DownloadInfo, CleanupMediaAdapter.Holder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.cleanup_item_media_clean, parent, false))

    override fun onBindViewHolder(holder: Holder, item: DownloadInfo) {
        Glide.with(holder.image).load(item.destination).into(holder.image)
        holder.select.setBackgroundResource(
            if (SelectionStore.instance.items.contains(item)) R.drawable.cleanup_box_select_all_selet
            else R.drawable.cleanup_box_select_all_nor
        )
        holder.select.setOnClickListener {
            SelectionStore.instance.toggleItem(item)
            adapter.notifyItemChanged(holder.bindingAdapterPosition)
        }
        holder.image.setOnClickListener { onItemClick(item) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.iv_image)
        val select: ImageView = view.findViewById(R.id.iv_select)
    }
}
