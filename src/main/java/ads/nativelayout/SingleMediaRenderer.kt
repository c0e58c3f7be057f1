/*
 * Supplies PopupRenderer with a layout limited to an image, close button and media container, all
 * read from the SingleMediaBinding that inflateView creates.
 */
package ads.nativelayout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.binding2.binding.SingleMediaBinding
import app.ad.ui.action.click.model.PageFragment
import app.ui.action.click.PopupRenderer

class SingleMediaRenderer : PopupRenderer() {
    lateinit var binding: SingleMediaBinding

    override fun getBitmapView() = binding.adImage

    override fun getCloseButton() = binding.closeButton

    override fun inflateView(context: Context, parent: ViewGroup, data: PageFragment): View {
        // Each getter depends on this assignment, so inflateView must be called before any of
        // them.
        binding = SingleMediaBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
}
