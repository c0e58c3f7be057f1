/*
 * Shows wallpaper detail rows in a RecyclerView. Each row is inflated from the detail layout and
 * gets an ItemClickListener that reports taps through the constructor's OnItemClickListener. Glide
 * fills the row's image at full screen size. The item's date field is compared with two fixed
 * values to pick the link or the imageUrl, and items matching neither load nothing.
 */
package app.ui.background.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.common.adapter.BaseItemAdapter
import app.common.util.ScreenMetrics
import app.share.model.ShareContent
import com.bumptech.glide.Glide

class WallpaperDetailAdapter(val listener: OnItemClickListener) : BaseItemAdapter() {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // False for attachToRoot lets RecyclerView attach the row itself, while the parent still
        // supplies the layout params.
        val itemView = inflater.inflate(R.layout.wallpaper_item_detail, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val itemHolder = holder as ItemViewHolder
        val item = data as ShareContent
        // The listener keeps the holder, not a position, so a tap reports where the row sits when
        // it is tapped.
        itemHolder.container.setOnClickListener(ItemClickListener(this, holder))
        // The item type decides which of the two image addresses is loaded at screen size
        if (item.date == oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 218)) {
            Glide.with(itemHolder.image).load(item.link)
                .override(ScreenMetrics.screenWidth(), ScreenMetrics.screenHeight()).into(itemHolder.image)
        } else if (item.date == oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 81)) {
            Glide.with(itemHolder.image).load(item.imageUrl)
                .override(ScreenMetrics.screenWidth(), ScreenMetrics.screenHeight()).into(itemHolder.image)
        }
    }
}
