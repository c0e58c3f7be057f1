/*
 * Base for the news ad adapters: createViewHolder forwards to each subclass's onCreateViewHolder,
 * which inflates a template into a BaseViewHolder2. Subclasses override the holder's optional view
 * getters, and visibleViews gathers whichever of them are non-null.
 */
package app.news.ad.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.request.Request2
import app.base.ui.BindingAdapter
import common.binding.ItemBinding

abstract class BaseNewsAdAdapter : BindingAdapter<Request2>() {

    // The templates make their rows in onCreateViewHolder, the form BindingAdapter asks as createViewHolder.
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        onCreateViewHolder(inflater, parent)

    abstract class BaseViewHolder2<DB : ItemBinding>(view: View) :
        BindingViewHolder(view) {

        abstract val containerView: ViewGroup?
        open val titleView: TextView? get() = null
        open val subtitleView: TextView? get() = null
        open val imageView: ImageView? get() = null

        // Built once on first access, in the order container, title, subtitle, image, with nulls
        // skipped. A holder that overrides only containerView gets a one-item list, and later
        // changes to the getters' results are not picked up.
        val visibleViews by lazy {
            arrayListOf<View>().apply {
                containerView?.also { add(it) }
                titleView?.also { add(it) }
                subtitleView?.also { add(it) }
                imageView?.also { add(it) }
            }
        }

        override fun bind(item: Any) {
            item as Request2
            // The item binding is never initialized, so binding always fails.
            throw UninitializedPropertyAccessException()
        }
    }
}
