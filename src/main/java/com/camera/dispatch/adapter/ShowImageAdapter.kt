/*
 * Binds each ShareLink to an image row. It fills the text labels, shows the loading label, sizes
 * the ImageView from the item's numbers, then starts a Glide load whose ImageLoadListener hides
 * the label when the image arrives.
 */
package com.camera.dispatch.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.camera.dispatch.AppIds
import cn.piandroidevt.rfctsaio.R.layout as AppLayouts
import app.share.model.ShareLink

//看图页面的 adapter
class ShowImageAdapter(datas: MutableList<ShareLink>) : BaseQuickAdapter<ShareLink, BaseViewHolder>(AppLayouts.change_bg_item_show_image, datas){

    init {
        // Taps on the card view go to the adapter's child click listener instead of the row click.
        addChildClickViewIds(AppIds.item_card_view)
    }

    override fun convert(helper: BaseViewHolder, item: ShareLink) {
        helper.apply {

            setText(AppIds.item_tv_image_text, item.imageUrl)
            setText(AppIds.item_tv_user_count, item.date)
            setText(AppIds.item_tv_zan, item.owner)
            // Rows are recycled, so the label is shown again on every bind until the new image is
            // ready.
            setVisible(AppIds.item_tv_loading, true)
            val item_image = getView<ImageView>(AppIds.item_image)

            //动态设定宽高
            val lp = item_image.layoutParams
            // viewCount is used as the pixel width and likeCount as the pixel height. The same
            // pair is passed to override, so a 300 by 400 item is decoded and centre-cropped to
            // exactly 300 by 400.
            lp.width = item.viewCount
            lp.height = item.likeCount
            item_image.layoutParams = lp


            Glide.with(item_image)
                .load(item.link)
                .override(item.viewCount, item.likeCount)
                .centerCrop()
                .listener(ImageLoadListener(this))
                .into(item_image)
        }
    }
}
