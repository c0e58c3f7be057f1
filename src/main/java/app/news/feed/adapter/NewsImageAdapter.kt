/*
 * Shows TaskDescriptor items as rows with a title, a subtitle and up to three images from the
 * news_item_news_image3 layout. createViewHolder inflates the row, and bind fills the binding's
 * views from the item. bind then passes that row's SessionSnapshot to the item's cachedSerializer
 * when one is set. Every holder's snapshot uses the channelId given to the adapter.
 */
package app.news.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BindingAdapter
import app.common.util.ArrayHelpers.AdLogger
import app.image.loader2.ImageLoader
import app.news.R
import app.news.databinding.NewsImageItemBinding
import app.session.model.SessionSnapshot
import app.session.model.TaskDescriptor

class NewsImageAdapter(private val channelId: String) :
    BindingAdapter<TaskDescriptor>() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.news_item_news_image3, parent, false)
        return NewsImageViewHolder(view)
    }

    inner class NewsImageViewHolder(view: View) : BindingViewHolder(view) {
        /**
         * The snapshot pairs channelId and the row's root view with the title, subtitle and
         * image-container views, plus an empty list, and is read as model.value.
         */
        private val model = AdLogger.createLazy {
            SessionSnapshot(
                channelId, view.rootView,
                (binding as NewsImageItemBinding).run {
                    arrayListOf<View>(titleView, subtitleView, imagesContainer)
                }, arrayListOf()
            )
        }

        override fun bind(item: Any) {
            item as TaskDescriptor
            with(binding as NewsImageItemBinding) {
                titleView.text = item.title
                subtitleView.text = item.name
                // With tags ["a", "b"], image1 gets "a", image2 gets "b" and image3 gets no load
                // call; with null or empty tags the whole container is hidden.
                if (item.tags.isNullOrEmpty().not()) {
                    imagesContainer.visibility = View.VISIBLE
                    ImageLoader.instance.load(image1, item.tags!![0])
                    item.tags!!.getOrNull(1)?.let { ImageLoader.instance.load(image2, it) }
                    item.tags!!.getOrNull(2)?.let { ImageLoader.instance.load(image3, it) }
                } else {
                    imagesContainer.visibility = View.GONE
                }
            }
            // Skipped when cachedSerializer is null.
            item.cachedSerializer?.accept(model.value)
        }
    }
}
