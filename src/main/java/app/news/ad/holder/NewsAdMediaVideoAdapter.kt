/*
 * Ad adapter for the video media template: onCreateViewHolder inflates it into a
 * MediaVideoViewHolder, which maps container, title and image from its binding.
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
import app.news.feed.ad.databinding.NewsAdMediaVideoBinding

class NewsAdMediaVideoAdapter(val dataSource: Callback2<TaggedValue<AdEntry>>) : BaseNewsAdAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself.
        return MediaVideoViewHolder(inflater.inflate(AppInfo.news_ad_tmpl_media_video, parent, false))
    }

    /**
     * subtitleView is not overridden and stays null from the base, so visibleViews here holds at
     * most three views: container, title and image.
     */
    inner class MediaVideoViewHolder(view: View) : BaseViewHolder2<NewsAdMediaVideoBinding>(view) {
        override val titleView: TextView? get() = (binding as NewsAdMediaVideoBinding).title
        override val containerView: ViewGroup? get() = (binding as NewsAdMediaVideoBinding).container
        override val imageView: ImageView? get() = (binding as NewsAdMediaVideoBinding).image
    }
}
