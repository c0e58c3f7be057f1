/*
 * Supplies a PopupRenderer with the views of a banner native ad layout: inflateView creates the
 * binding and sets the title colour, and every getter override reads a view from that binding, so
 * inflateView must run first.
 */
package ads.nativelayout

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.binding2.layout.BannerNativeBinding
import ui.model.ItemData
import app.ui.action.click.PopupRenderer

/**
 * Renders a banner native ad layout.
 */
class BannerNativeAdHolder(calculateToken: Boolean) : PopupRenderer() {

    /**
     * Assigned only in inflateView; a getter called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BannerNativeBinding
    override fun getBitmapView(): ImageView = binding.bitmapView
    override fun getCloseButton(): View = binding.closeButton
    override fun getTitleView(): TextView = binding.titleView
    override fun getBodyView(): TextView = binding.bodyView
    override fun getMediaContainer(): ViewGroup = binding.mediaContainer


    override fun inflateView(context: Context, parent: ViewGroup, item: ItemData): View {
        // Not attached to parent here: the caller adds the returned root, while parent still
        // supplies layout params.
        binding = BannerNativeBinding.inflate(LayoutInflater.from(context), parent, false)
        // Title text colour
        binding.titleView.setTextColor(Color.parseColor(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 94)))

        return binding.root

    }
}
