/*
 * Supplies PopupRenderer with a tip layout exposing icon, image, title and close button views from
 * a TipBinding; getMediaContainer is not overridden here.
 */
package ads.nativelayout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.binding2.binding.TipBinding
import app.ad.ui.action.click.model.PageFragment
import app.ui.action.click.PopupRenderer

class TipRenderer : PopupRenderer() {
    lateinit var binding: TipBinding

    override fun getIconView() = binding.adIcon

    override fun getBitmapView() = binding.adImage

    override fun getTitleView() = binding.adTitle

    override fun getCloseButton() = binding.closeButton

    override fun inflateView(context: Context, parent: ViewGroup, data: PageFragment): View {
        // Replaces any earlier binding, so later getter calls return views of the most recently
        // inflated root.
        binding = TipBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
