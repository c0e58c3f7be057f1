/*
 * Shows each BgSection as a row with a thumbnail, its title and item count, a path line and a
 * check icon on the one selected row. The selected row is tracked in selectedPosition. Tapping a
 * row moves the selection, rebinds the old and new rows, and passes the folder to listener. Glide
 * loads the first item's path into the thumbnail, and folders with no items get a cleared image.
 */
package app.background.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.background.R
import app.background.model.BgSection
import app.secure.strings.codec.text.StringDecoder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import textguard.runtime.codec.bytes.ByteDecoder

class FolderAdapter(
    private val context: Context,
    private val folders: List<BgSection>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    /**
     * 选中位置
     */
    var selectedPosition = 0

    interface OnFolderSelectListener {
        fun onFolderSelected(folder: BgSection)
    }

    /**
     * When null, a tap still moves the selection but reports it to no one.
     */
    var listener: OnFolderSelectListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.adapter_folder, parent, false)
        return FolderViewHolder(view)
    }

    override fun getItemCount(): Int = folders.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates FolderViewHolder.
        val holder = holder as FolderViewHolder
        val folder = folders[position]
        val imageItems = folder.items

        // 设置选中状态
        holder.selectIcon.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE

        if (imageItems.isNotEmpty()) {
            holder.folderNameView.text = folder.title + ByteDecoder.decode(byteArrayOf(), 240) + imageItems.size + ")"
            
            // 第一项显示固定文本，其余显示第一张图片路径中到文件夹名为止的部分
            val displayPath = if (position == 0) {
                // Row 0 gets fixed text instead of a path taken from its items.
                StringDecoder.decode(byteArrayOf(), 149)
            } else {
                val folderName = folder.title
                val firstImagePath = imageItems[0]?.path
                // Example: path "/a/Pics/x.jpg" with title "Pics" splits to ["/a/", "/x.jpg"],
                // giving "/a/Pics"; if the title is not in the path, the whole path comes back
                // first, so the title is appended to it.
                val splitPaths = firstImagePath?.split(folderName)?.toTypedArray()
                "" + (splitPaths?.get(0) ?: "") + folderName
            }
            holder.folderPathView.text = displayPath
            Glide.with(context)
                .load(imageItems[0]?.path)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(holder.thumbnailView)
        } else {
            // Only the image is cleared here, so a recycled row does not keep another folder's
            // thumbnail.
            holder.thumbnailView.setImageBitmap(null)
        }

        // 设置点击事件
        holder.itemView.setOnClickListener {
            // position is the value captured at bind time, not re-read when the tap happens.
            val oldPosition = selectedPosition
            selectedPosition = position
            
            // 刷新选中状态
            notifyItemChanged(oldPosition)
            notifyItemChanged(selectedPosition)
            
            // 回调文件夹点击事件
            listener?.onFolderSelected(folder)
        }
    }

    inner class FolderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnailView = itemView.findViewById<ImageView>(R.id.iv_image)
        val folderNameView = itemView.findViewById<TextView>(R.id.tv_folder_name)
        val folderPathView = itemView.findViewById<TextView>(R.id.tv_folder_path)
        val selectIcon = itemView.findViewById<ImageView>(R.id.iv_select)
    }
}
