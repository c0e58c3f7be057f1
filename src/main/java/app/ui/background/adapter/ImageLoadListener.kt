/*
 * Glide callback tied to one holder: when the drawable is ready it hides that holder's loading
 * label, and a failed load leaves the label showing.
 */
package app.ui.background.adapter

import android.graphics.drawable.Drawable
import android.view.View

/**
 * ImageCardAdapter 的图片加载监听。
 *
 * 图片加载完成后隐藏加载提示；加载失败时不做处理。
 */
class ImageLoadListener(
    val holder: ImageCardViewHolder
) : com.bumptech.glide.request.RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: com.bumptech.glide.request.target.Target<Drawable>?,
        dataSource: com.bumptech.glide.load.DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        holder.loadingText.visibility = View.GONE
        // Returning false lets Glide still put the drawable into its target; returning true would
        // leave that step to this listener.
        return false
    }

    override fun onLoadFailed(
        e: com.bumptech.glide.load.engine.GlideException?,
        model: Any?,
        target: com.bumptech.glide.request.target.Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
