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
 * the box selects or unselects the item ([ItemCheckListener]); a tap on the picture hands its path to [callback]
 * ([CallbackClickListener]).
 */
class CleanupMediaAdapter(
    val callback: ((String) -> Unit)?
) : ItemViewDelegate<DownloadInfo, CleanupItemDelegate>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): CleanupItemDelegate =
        CleanupItemDelegate(LayoutInflater.from(context).inflate(R.layout.cleanup_item_media_clean, parent, false), this)

    override fun onBindViewHolder(holder: CleanupItemDelegate, item: DownloadInfo) {
        Glide.with(holder.image).load(item.destination).into(holder.image)
        holder.select.setBackgroundResource(
            if (SelectionStore.instance.items.contains(item)) R.drawable.cleanup_box_select_all_selet
            else R.drawable.cleanup_box_select_all_nor
        )
        holder.select.setOnClickListener(ItemCheckListener(holder, item))
        holder.image.setOnClickListener(CallbackClickListener(holder, item))
    }
}

/** The media grid's cell holder; [outer] is the cell binder it belongs to. */
class CleanupItemDelegate(view: View, val outer: CleanupMediaAdapter) : RecyclerView.ViewHolder(view) {
    val image: ImageView = view.findViewById(R.id.iv_image)
    val select: ImageView = view.findViewById(R.id.iv_select)
}
