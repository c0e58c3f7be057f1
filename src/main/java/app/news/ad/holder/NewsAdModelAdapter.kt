/*
 * Ad adapter for the model template: onCreateViewHolder inflates it into a ModelViewHolder that
 * exposes only the container from its binding.
 */
package app.news.ad.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.model.TaggedValue
import app.news.base.data.model.ad.entry.AdEntry
import app.download.Callback2
import app.news.feed.ad.AppInfo
import app.news.feed.ad.databinding.NewsAdModelBinding

class NewsAdModelAdapter(val dataSource: Callback2<TaggedValue<AdEntry>>) :
    BaseNewsAdAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ModelViewHolder(inflater.inflate(AppInfo.news_ad_tmpl_model, parent, false))
    }

    inner class ModelViewHolder(view: View) : BaseViewHolder2<NewsAdModelBinding>(view) {
        /**
         * Title, subtitle and image keep the base's null, so visibleViews lists the container
         * alone, or nothing if it is null.
         */
        override val containerView: ViewGroup? get() = (binding as NewsAdModelBinding).container
    }
}
