/*
 * Ad adapter for the image-and-text template: onCreateViewHolder inflates that layout and wraps it
 * in an ImageTextViewHolder. Its getters expose the template's container, title, subtitle and
 * image, so the base holder's visibleViews lists all four when they are non-null.
 */
package app.news.ad.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ui.model.TaggedValue
import app.news.base.data.model.ad.entry.AdEntry
import app.download.Callback2
import app.news.feed.ad.AppInfo
import app.news.feed.ad.databinding.NewsAdImageTextBinding

class NewsAdImageTextAdapter(val dataSource: Callback2<TaggedValue<AdEntry>>) : BaseNewsAdAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves RecyclerView to attach it.
        return ImageTextViewHolder(inflater.inflate(AppInfo.news_ad_tmpl_image_text, parent, false))
    }

    inner class ImageTextViewHolder(view: View) : BaseViewHolder2<NewsAdImageTextBinding>(view) {
        override val titleView: TextView? get() = (binding as NewsAdImageTextBinding).title
        override val subtitleView: TextView? get() = (binding as NewsAdImageTextBinding).subtitle
        override val containerView: ViewGroup? get() = (binding as NewsAdImageTextBinding).container
        override val imageView: ImageView? get() = (binding as NewsAdImageTextBinding).image
    }
}
