/*
 * Shows each Tag item of the list in a view inflated from the native ad item layout. On a Tag's
 * first bind, AdCache supplies an ad loader for that slot, and the loader is stored on the Tag. On
 * later binds, that loader shows into the reused view. Ad events come back through ItemConsumer,
 * which hands them on to binder.
 */
package app.nativead.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.download.Callback2
import com.app.ads.sdk.core.AdCache
import com.app.ads.sdk.core.event.data.RequestItem
import ui.host.HolderFactory
import ui.host.ViewGroupHolder
import com.app.nativead.R
import app.nativead.model.Tag
import com.base.adapter.BaseItemAdapter
import shared.host.LoaderHost
import shared.ui.style.NoOpViewFactory

/**
 * Binds native ad items of a list: the ad is loaded on the first bind of a [Tag]
 * and the loaded one is shown again on later binds.
 */
public class NativeAdAdapter(
    val loader: LoaderHost,
    val binder: Callback2<RequestItem>
) : BaseItemAdapter() {
    /**
     * The view holder finds the ad container once and wraps it in a ViewGroupHolder, so a recycled
     * row reuses both.
     */
    class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adLayout: FrameLayout = view.findViewById(R.id.item_ad_layout)
        public val adView: ViewGroupHolder = HolderFactory.create(adLayout)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.ad_item_native_ad, parent, false)
        return NativeAdViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val viewHolder = holder as NativeAdViewHolder
        val aTag = item as Tag

        val consumer = aTag.consumer
        // The Tag keeps its loader across rebinds, so a row bound again to the same Tag does not
        // request another ad. A null style falls back to NoOpViewFactory in both branches.
        if(consumer == null)
        {
            AdCache.getInstance().viewModel(
                aTag.name,
                viewHolder.adView,
                loader,
                aTag.value ?: NoOpViewFactory(),
                listener = ItemConsumer<Any>(this),
            ).also { aTag.consumer = it }

        }else{
            consumer.onPreShow(viewHolder.adView, aTag.value ?: NoOpViewFactory())
        }
    }

    companion object {
        init {
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 148)
        }
    }
}
