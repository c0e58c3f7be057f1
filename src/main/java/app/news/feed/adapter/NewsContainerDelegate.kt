/*
 * Supplies a RecyclerView row that is a full-width FrameLayout wrapped in a ViewGroupHolder, into
 * which a cached load result is placed. On the first bind of a CacheKey item, bind builds a
 * Request2 from the item's key, primary and secondary values and passes it with the holder and
 * click callback to AdCache. The returned object is stored on the item's options, and later binds
 * call shouldReplace on it instead. The item itself therefore carries the load state across view
 * recycling.
 */
package app.news.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.adapter.BaseItemAdapter
import app.download.Callback2
import app.image.config.AdCache
import app.lifecycle2.LifecycleOwner
import app.net.request.Request2
import app.news.databinding.R
import app.response.model.CacheKey
import ui.host.HolderFactory
import ui.host.ViewGroupHolder
import ui.model.TaggedValue

class NewsContainerDelegate(
    private val lifecycleOwner: LifecycleOwner,
    private val clickListener: Callback2<TaggedValue<Request2>>,
) : BaseItemAdapter() {

    class NewsContainerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This cast only holds because onCreateViewHolder always builds a FrameLayout.
         */
        val container: FrameLayout = view as FrameLayout
        val containerHelper: ViewGroupHolder = HolderFactory.create(container)
    }

    override fun bind(holder: RecyclerView.ViewHolder, item: Any) {
        // These casts assume the delegate only gets CacheKey items and holders it created,
        // otherwise they throw ClassCastException.
        holder as NewsContainerViewHolder
        val model = item as CacheKey
        val state = model.options
        // Load once, then reuse the stored result on later binds.
        if (state == null) {
            val request = Request2(model.key, lifecycleOwner, model.primary)
            request.config = model.secondary
            val ad = AdCache.getInstance().load(
                request,
                holder.containerHelper,
                clickListener
            )
            model.options = ad
        } else {
            // The stored object gets the current container and values, since the recycled holder
            // may differ from the first one.
            state.shouldReplace(holder.containerHelper, model.primary, model.secondary)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val newView = FrameLayout(group.context).apply {
            id = R.id.news_container_layout
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return NewsContainerViewHolder(newView)
    }
}
