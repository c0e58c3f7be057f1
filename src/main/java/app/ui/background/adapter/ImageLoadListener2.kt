/*
 * A Glide callback that hides a card's loading label once its image is ready. If the load fails,
 * the label stays visible.
 */
package app.ui.background.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener2(val holder: ShowImageHolder) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: com.bumptech.glide.load.engine.GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false leaves failure handling to Glide itself.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: com.bumptech.glide.load.DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        holder.loadingView.visibility = View.GONE
        // Returning false lets Glide still place the drawable into the target.
        return false
    }
}
