package app.background.adapter

import android.widget.ImageView
import app.databinding.changebg.LayoutIds
import app.modules.feature.changebg.R.id as ViewIds
import app.changebg.data.ImageConfigItem
import app.ui.animation2.pxToDp
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter as oOoo00oO
import com.bumptech.glide.request.RequestOptions as o0OoOoO
import com.bumptech.glide.Glide as oOoOo
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as o0o0OOO_2

class ThumbnailAdapter(thumbnailList: MutableList<ImageConfigItem>) : oOoo00oO<ImageConfigItem, BaseViewHolder>(
    LayoutIds.change_bg_item_show_thumbnail, thumbnailList
) {


    var selectedPosition: Int = -1

    override fun oOO00oo0(holder: BaseViewHolder, config: ImageConfigItem) {
        val itemView: ImageView =
            holder.getView<ImageView>(ViewIds.item_thumbnail)

        holder.setVisible(ViewIds.item_thumb_tv_loading, true)
        oOoOo.o0OoOoO(itemView)
            .oOOoOoOO(config.url)
            .o00o0oOO_2(
                o0OoOoO.oooOO00O(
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
