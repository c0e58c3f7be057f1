/*
 * Fills a card from a ShareLink and loads its link with Glide at the size the item gives. An
 * ImageLoadListener hides the loading label once the image is ready, and card clicks go to the
 * listener given at construction.
 */
package app.ui.background.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.camera.dispatch.R
import app.core.util.view.onThrottledClick
import app.share.model.ShareLink

/**
 * 展示背景图片卡片列表的 Adapter。
 *
 * 绑定 [ShareLink] 数据：设置文字、按数据给出的尺寸加载图片，
 * 点击卡片时回调 [OnItemClickListener]。
 */
class ImageCardAdapter(
    val listener: OnItemClickListener
) : com.drakeet.multitype.ItemViewBinder<ShareLink, ImageCardViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, url: String)
    }

    override fun onBindViewHolder(holder: ImageCardViewHolder, item: ShareLink) {
        holder.cardView.onThrottledClick {
            // adapterPosition is read when the click happens, not at bind time, so it follows
            // later moves and is -1 once the item has left the adapter.
            listener.onItemClick(holder.cardView, holder.adapterPosition, item.link)
        }

        holder.imageText.text = item.imageUrl
        holder.userCount.text = item.date
        holder.zanCount.text = item.owner

        // The label is shown again on every bind, because a reused holder may have had it hidden
        // by an earlier load.
        holder.loadingText.visibility = View.VISIBLE
        // 图片控件与加载请求都使用数据给出的尺寸
        val lp = holder.image.layoutParams
        // For example, viewCount 300 and likeCount 400 make the view 300x400 px, and override
        // decodes at that same size before centerCrop fills it.
        lp.width = item.viewCount
        lp.height = item.likeCount
        holder.image.layoutParams = lp
        com.bumptech.glide.Glide.with(holder.image)
            .load(item.link)
            .override(item.viewCount, item.likeCount)
            .centerCrop()
            .listener(ImageLoadListener(holder))
            .into(holder.image)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ImageCardViewHolder {
        val view = inflater.inflate(R.layout.change_bg_item_show_image, parent, false)
        return ImageCardViewHolder(view)
    }
}
