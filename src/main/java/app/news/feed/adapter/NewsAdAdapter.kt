/*
 * Shows TaskDescriptor feed items as ad rows for one placement. onCreateViewHolder inflates one
 * layout per row and wraps it in NewsAdViewHolder. Its bind either hides every ad view or fills
 * them from the descriptor. When the views are filled, the holder passes an AdViewBundle to the
 * descriptor's cachedSerializer; the bundle is built lazily and kept for the holder's lifetime.
 */
package app.news.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BindingAdapter
import app.image.loader2.ImageLoader
import app.news.R
import app.news.ad.holder.AppSwitchViewHolder
import app.session.model.AdViewBundle
import app.session.model.TaskDescriptor
import core.text.codec.runtime.StringDecoder

/**
 * 广告feeds流AdAdapter
 */
class NewsAdAdapter(val placementId: String) : BindingAdapter<TaskDescriptor>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        val view = layoutInflater.inflate(R.layout.news_item_news_ad, parent, false)
        return NewsAdViewHolder(view)
    }

    /**
     * This is an inner class so the lazy bundle can read the adapter's placementId and the click
     * listener can receive the adapter instance.
     */
    inner class NewsAdViewHolder(itemView: View) : BindingViewHolder(itemView) {
        // Built on first use: the ad's content views and its click views
        val contentLazy = lazy(LazyThreadSafetyMode.NONE) {
            val binding = binding as AppSwitchViewHolder
            val viewList = arrayListOf(
                binding.titleView,
                binding.iconView,
                binding.bodyView,
                binding.imageView,
                binding.actionButton
            )

            val clickViewList = arrayListOf(binding.actionView)

            // The bundle is built at most once per holder, so rebinding the holder to another item
            // reuses the same view lists and placement.
            AdViewBundle(placementId, itemView.rootView, viewList, clickViewList)
        }


        init {
            val binding = binding as AppSwitchViewHolder
            // The listener is attached once, when the holder is created, rather than in bind, so a
            // recycled row keeps a single listener.
            binding.clickView.setOnClickListener(SelectClickListener(this,this@NewsAdAdapter))
        }

        override fun bind(data: Any) {
            val object_ : TaskDescriptor = data as TaskDescriptor
            val binding = binding as AppSwitchViewHolder
            // An enabled descriptor collapses every view of the row, clickView included, so no
            // part of the ad is shown.
            if (object_.enabled) {
                binding.titleView.visibility = View.GONE
                binding.iconView.visibility = View.GONE
                binding.labelView.visibility = View.GONE
                binding.bodyView.visibility = View.GONE
                binding.actionView.visibility = View.GONE
                binding.imageView.visibility = View.GONE
                binding.actionButton.visibility = View.GONE
                binding.clickView.visibility = View.GONE
            } else {
                // Every view is first made visible so that a recycled row hidden by an earlier
                // bind is restored before its fields are set.
                binding.titleView.visibility = View.VISIBLE
                binding.iconView.visibility = View.VISIBLE
                binding.labelView.visibility = View.VISIBLE
                binding.bodyView.visibility = View.VISIBLE
                binding.actionView.visibility = View.VISIBLE
                binding.imageView.visibility = View.VISIBLE
                binding.actionButton.visibility = View.VISIBLE
                binding.clickView.visibility = View.VISIBLE

                // 标题
                val title = object_.title
                // For example, a null or "" title leaves titleView GONE and its previous text
                // unchanged.
                if (title.isNullOrEmpty()) {
                    binding.titleView.visibility = View.GONE
                } else {
                    binding.titleView.visibility = View.VISIBLE
                    binding.titleView.text = title
                }

                // icon
                val tags = object_.tags
                // Only the first tag is used as the icon source; a null or empty tag list passes
                // an empty source.
                ImageLoader.getInstance().loadSized(
                    binding.iconView, if (!tags.isNullOrEmpty()) tags[0] else ""
                )

                // desc
                binding.bodyView.text = object_.initialIndex
                        ?: StringDecoder.decode(byteArrayOf(), 15)
                // action button text
                val actionText = if (object_.active) StringDecoder.decode(
                    byteArrayOf(), 197
                ) else StringDecoder.decode(byteArrayOf(), 225)
                // Which of the two fixed labels is shown depends only on the active flag.
                binding.actionButton.text = actionText

                // image
                ImageLoader.getInstance().loadSized(binding.imageView, object_.path ?: "")

                // Reading contentLazy.value builds the bundle on the first bind that gets here;
                // when cachedSerializer is null, nothing is passed on and the bundle stays
                // unbuilt.
                object_.cachedSerializer?.accept(contentLazy.value)
            }
        }

    }
}
