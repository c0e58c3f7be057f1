/*
 * Lists ImageConfigItem thumbnails, loading each url with Glide into rounded corners and marking
 * one selected row. convert compares selectedPosition with the holder's adapterPosition to show
 * item_select_gou, so after changing selectedPosition the caller must notify the adapter. Clicks
 * run the base class handling first, then onItemClick with the position and item.
 */
package app.background.adapter

import android.widget.ImageView
import app.databinding.changebg.LayoutIds
import app.databinding.changebg.ViewIds
import app.changebg.data.ImageConfigItem
import app.ui.animation2.pxToDp
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ThumbnailAdapter(thumbnailList: MutableList<ImageConfigItem>) : BaseQuickAdapter<ImageConfigItem, BaseViewHolder>(
    LayoutIds.change_bg_item_show_thumbnail, thumbnailList
) {

    /**
     * -1 matches no position, so no row is marked until it is set.
     */
    var selectedPosition: Int = -1

    /** Called after a click on an item with its position and item. */
    var onItemClick: ((Int, ImageConfigItem) -> Unit)? = null

    override fun setOnItemClick(v: android.view.View, position: Int) {
        super.setOnItemClick(v, position)
        onItemClick?.invoke(position, getItem(position))
    }

    override fun convert(holder: BaseViewHolder, config: ImageConfigItem) {
        val itemView: ImageView =
            holder.getView<ImageView>(ViewIds.item_thumbnail)

        // ImageLoadListener hides this again when the image is ready, so a failed load leaves it
        // showing.
        holder.setVisible(ViewIds.item_thumb_tv_loading, true)
        Glide.with(itemView)
            .load(config.url)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(pxToDp(8f))
                )
            )
            .listener(ImageLoadListener(holder))
            .into(itemView)
        val position = holder.adapterPosition
        if (selectedPosition == position) {
            holder.setVisible(ViewIds.item_select_gou, true)
        } else {
            holder.setVisible(ViewIds.item_select_gou, false)
        }
    }
}
