/*
 * Binds ShareContent items into image cards. Each bind sets three text fields, sizes the image
 * view to the item's width and height, and starts a Glide load from imageUrl, or from link when
 * imageUrl is empty. The loading label is shown on every bind and hidden by ImageLoadListener2
 * when the image arrives, so a reused card shows it until its new image is ready.
 */
package app.ui.background.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.piandroidevt.rfctsaio.R.layout as AppLayouts
import app.core.util.view.onThrottledClick
import app.share.model.ShareContent
import com.bumptech.glide.Glide

class WallpaperAdapter(val listener: OnItemClickListener) : com.drakeet.multitype.ItemViewBinder<ShareContent, RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(frameLayout: View, position: Int, url: String)
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val layout = AppLayouts.wallpaper_item_show_image
        val view = layoutInflater.inflate(layout, viewGroup, false)
        return ShowImageHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, data: ShareContent) {
        val holder = viewHolder as ShowImageHolder
        val shareContent = data as ShareContent

        // 整张卡片点击
        onThrottledClick(holder.cardView) { view ->
            val pos = holder.bindingAdapterPosition
            // The position is read at tap time. A negative value means the holder has no adapter
            // position, so the tap is dropped.
            if (pos >= 0) listener.onItemClick(view, pos, shareContent.owner)
        }

        // 海报信息
        holder.titleView.text = shareContent.owner
        holder.userCountView.text = shareContent.category
        holder.likeView.text = shareContent.region
        holder.loadingView.visibility = View.VISIBLE

        // 海报尺寸
        holder.image.layoutParams.apply {
            width = shareContent.width
            height = shareContent.height
            // Reassigning the params makes the view request a new layout.
            holder.image.layoutParams = this
        }

        // 优先用 imageUrl，没有再用 link
        val loadUrl = if (shareContent.imageUrl.isNotEmpty()) shareContent.imageUrl else shareContent.link

        Glide.with(holder.image)
            .load(loadUrl)
            .override(shareContent.width, shareContent.height)
            .centerCrop()
            .listener(ImageLoadListener2(holder))
            .into(holder.image)
    }
}
