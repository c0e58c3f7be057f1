/*
 * Binds TaskDescriptor items into an inflated layout whose binding is a SelectionState, showing a
 * title, a name and a cover image. It then passes a PlayerViews bundle to the item's
 * cachedSerializer when one is set. PlayerViews joins the delegate's videoUrl, the view's root and
 * the three displayed views.
 */
package app.news.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BindingAdapter
import app.common.util.AdLogger
import app.image.loader2.ImageLoader
import app.news.databinding.R
import app.news.databinding.view.SelectionState
import app.session.model.PlayerViews
import app.session.model.TaskDescriptor

class NewsVideoDelegate(private val videoUrl: String) : BindingAdapter<TaskDescriptor>() {

    /**
     * Declared inner so the holder can read the delegate's videoUrl.
     */
    inner class NewsVideoViewHolder(
        view: View
    ) : BindingAdapter.BindingViewHolder(view) {

        /**
         * Held per holder through a delegated property. The block reads binding, so it must not
         * run before the holder's binding exists.
         */
        private val playerViews by AdLogger.lazyValue {
            PlayerViews(
                urlVideo = videoUrl,
                videoFrame = view.rootView,
                otherView = (binding as SelectionState).run {
                    arrayListOf(titleView, imageView, nameView)
                },
                videoControllers = ArrayList()
            )
        }

        override fun bind(item: Any) { item as TaskDescriptor
            (binding as SelectionState).run {
                titleView.text = item.title
                nameView.text = item.name
                val tags = item.tags
                // The first tag serves as the cover URL, and null or empty tags give an empty
                // string.
                val coverUrl = if (tags.isNullOrEmpty()) ""
                else tags[0]
                ImageLoader.getInstance().loadSized(imageView, coverUrl)
            }
            // Skipped when cachedSerializer is null.
            item.cachedSerializer?.accept(playerViews)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val viewHolderView = inflater.inflate(R.layout.news_item_news_video, group, false)
        return NewsVideoViewHolder(viewHolderView)
    }
}
