/*
 * Hides a holder's loading view once Glide has an image ready; ThumbnailAdapter shows that view
 * before each load and gives every request its own listener.
 */
package app.background.adapter

import android.graphics.drawable.Drawable
import app.databinding.changebg.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(val holder: BaseViewHolder) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        holder.setVisible(ViewIds.item_thumb_tv_loading, false)

        // Returning false lets Glide still put the drawable into the target itself.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {

        // On failure the loading view stays visible; false leaves Glide's normal failure handling
        // on the target in place.
        return false
    }

}
