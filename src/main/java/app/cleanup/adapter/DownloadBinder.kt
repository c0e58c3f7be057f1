/*
 * Binds file rows from DownloadInfo items for a MultiType adapter. onCreateViewHolder inflates the
 * row, Holder looks up its four views once, and onBindViewHolder fills them on every bind.
 * Selection lives outside, in SelectionStore, and taps go to the constructor's callback, so the
 * host decides what a tap does.
 */
package app.cleanup.adapter

import android.content.Context
import android.text.format.DateFormat
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.download.DownloadInfo
import app.keyboard.FileHelper
import app.selection.SelectionStore
import com.drakeet.multitype.ItemViewDelegate

/**
 * One file row: its kind's icon, name, size and date (`downloadedBytes`, `totalBytes`), and a box ticked while
 * the file is selected. A tap hands the file to [onClick].
 */
class DownloadBinder(
    private val onClick: (DownloadInfo) -> Unit
) : ItemViewDelegate<DownloadInfo, DownloadBinder.Holder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.cleanup_item_child_document, parent, false))

    override fun onBindViewHolder(holder: Holder, item: DownloadInfo) {
        val context = holder.itemView.context
        // The mime type picks the icon: image is tested first, then video, and any other type gets
        // the document icon.
        holder.icon.setBackgroundResource(
            when {
                FileHelper.isImageFile(item.mimeType) -> R.drawable.cleanup_icon_img
                FileHelper.isVideoFile(item.mimeType) -> R.drawable.cleanup_icon_video
                else -> R.drawable.cleanup_icon_document
            }
        )
        holder.name.text = item.fileName
        // java.text.DateFormat.format reads the Long totalBytes as epoch milliseconds, so that
        // field must hold a timestamp; two spaces separate it from the size.
        holder.detail.text = Formatter.formatFileSize(context, item.downloadedBytes) + "  " +
            DateFormat.getDateFormat(context).format(item.totalBytes)
        // The tick reflects membership in SelectionStore's items at bind time; nothing here
        // changes the store, so the box updates only on a rebind.
        holder.select.setBackgroundResource(
            if (SelectionStore.instance.items.contains(item)) R.drawable.cleanup_box_select_all_selet
            else R.drawable.cleanup_box_select_all_nor
        )
        holder.itemView.setOnClickListener { onClick(item) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_image)
        val name: TextView = view.findViewById(R.id.tv_folder_name)
        val detail: TextView = view.findViewById(R.id.tv_folder_path)
        val select: ImageView = view.findViewById(R.id.iv_select)
    }
}
