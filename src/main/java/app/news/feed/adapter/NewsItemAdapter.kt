/*
 * Shows TaskDescriptor items as text rows from the news_item_news layout: bind puts title, appId
 * and name into the title, source and time views. After filling them, bind hands the row's
 * SessionSnapshot to the item's cachedSerializer when one is set.
 */
package app.news.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BindingAdapter
import app.common.util.ArrayHelpers.AdLogger
import app.news.R
import app.news.databinding.AppItemViewHolder
import app.session.model.SessionSnapshot
import app.session.model.TaskDescriptor

class NewsItemAdapter(private val channelId: String) :
    BindingAdapter<TaskDescriptor>() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.news_item_news, parent, false)
        return NewsItemViewHolder(view)
    }

    inner class NewsItemViewHolder(view: View) : BindingViewHolder(view) {

        /**
         * The snapshot holds channelId, the root view and the title, source and time views, with
         * an empty second list, and is read through model.value.
         */
        private val model = AdLogger.createLazy {
            SessionSnapshot(
                channelId, view.rootView,
                with(binding as AppItemViewHolder) {
                    arrayListOf<View>(titleView, sourceView, timeView)
                }, arrayListOf()
            )
        }

        override fun bind(item: Any) {
            item as TaskDescriptor
            with(binding as AppItemViewHolder) {
                titleView.text = item.title
                sourceView.text = item.appId
                timeView.text = item.name
            }
            // Runs after the texts are set, so the views held by the snapshot already show this
            // item.
            item.cachedSerializer?.accept(model.value)
        }
    }
}
