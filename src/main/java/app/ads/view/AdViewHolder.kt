/*
 * Supplies a PopupRenderer with the views of a data-bound ad layout. inflateView inflates the
 * layout and keeps its binding, and each getter returns one view from that binding.
 */
package app.ads.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.AdBinding
import app.ui.action.click.PopupRenderer
import ui.model.ItemData

class AdViewHolder : PopupRenderer() {
    /**
     * Only inflateView sets this, so a getter called before inflateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AdBinding

    override fun inflateView(context: Context, parent: ViewGroup, data: ItemData): View {
        val inflater = LayoutInflater.from(context)
        // attachToParent is false, so the root comes back unattached and the caller decides where
        // to add it under parent.
        binding = DataBindingUtil.inflate(inflater, R.layout.es_content_ad_view, parent, false)
        return binding.root
    }

    override fun getBitmapView(): ImageView? = binding.bitmapView

    override fun getIconView(): ImageView? = binding.iconView

    override fun getCloseButton(): View? = binding.closeButton

    override fun getTitleView(): TextView? = binding.titleView

    override fun getBodyView(): TextView? = binding.bodyView

    override fun getButtonView(): TextView? = binding.buttonView

    override fun getMediaContainer(): ViewGroup? = binding.mediaContainer
}
