/*
 * Hides a list row's loading label once Glide has delivered an image to that row. Both callbacks
 * return false, so Glide still hands the image or error to the target itself.
 */
package com.camera.dispatch.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.camera.dispatch.AppIds

//Glide 监听器
class ImageLoadListener : RequestListener<Drawable> {

    private val holder: BaseViewHolder

    constructor(holder: BaseViewHolder) {
        this.holder = holder
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // On failure the loading label stays visible.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // This runs for cached results too, so the label also hides on quick reloads.
        holder.setVisible(AppIds.item_tv_loading, false)
        return false
    }
}
