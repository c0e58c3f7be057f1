/*
 * Binds each ShareLink item to a ShowBigImageViewHolder: the item's imgUrl loads into the large
 * image with rounded corners, and the small image gets one of two bundled model drawables, chosen
 * from imgId.
 */
package app.ui.background.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.ItemViewBinder

import app.camera.dispatch.R
import app.share.model.ShareLink
import app.ui.animation2.pxToDp
import text.core.codec.string.decode.StringDecoder

class BackgroundAdapter : ItemViewBinder<ShareLink, ShowBigImageViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ShowBigImageViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val view = inflater.inflate(R.layout.change_bg_item_show_big_image, parent, false)
        return ShowBigImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ShowBigImageViewHolder, item: ShareLink) {
        // The corner radius comes from pxToDp(12.0f), and the options are rebuilt on every bind.
        val options = RequestOptions.bitmapTransform(
            RoundedCorners(pxToDp(12.0f))
        )
        Glide.with(holder.bigIv).load(item.imgUrl).apply(options).into(holder.bigIv)
        // Only exact equality with the decoded constant selects the man drawable; any other imgId
        // gets the woman drawable.
        if (item.imgId == StringDecoder.decode(byteArrayOf(), 96)) {
            Glide.with(holder.smallIv).load(R.drawable.change_bg_model_man)
                .into(holder.smallIv)
        } else {
            Glide.with(holder.smallIv).load(R.drawable.change_bg_model_woman)
                .into(holder.smallIv)
        }
    }

}
