package app.background.adapter

import android.widget.ImageView
import app.databinding.changebg.LayoutIds
import app.databinding.changebg.ViewIds
import app.changebg.data.ImageConfigItem
import app.ui.animation2.pxToDp
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import o0oooOo0.o00O0O0.ooOO0.oOoo00oO.ooOO0.oOoo00oO
import o0oooOo0.oOoOOOO0.ooOO0.o00oOOO0.o0OoOoO
import o0oooOo0.oOoOOOO0.ooOO0.oOoOo
import o0oooOo0.oOoOOOO0.ooOO0.oo000ooO.oOO0OO00.o0o00o.o0o0OOO_2

class ThumbnailAdapter(thumbnailList: MutableList<ImageConfigItem>) : oOoo00oO<ImageConfigItem, BaseViewHolder>(
    LayoutIds.change_bg_item_show_thumbnail, thumbnailList
) {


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

        holder.setVisible(ViewIds.item_thumb_tv_loading, true)
        oOoOo.with(itemView)
            .oOOoOoOO(config.url)
            .o00o0oOO_2(
                o0OoOoO.bitmapTransform(
                    o0o0OOO_2(pxToDp(8f))
                )
            )
            .oooOO00O(ImageLoadListener(holder))
            .ooOo0(itemView)
        val position = holder.adapterPosition
        if (selectedPosition == position) {
            holder.setVisible(ViewIds.item_select_gou, true)
        } else {
            holder.setVisible(ViewIds.item_select_gou, false)
        }
    }
}
