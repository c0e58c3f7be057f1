/*
 * Inflates the card layout with an image and one button for a popup, keeping its data binding so
 * that the getters can return the image, close button, title, button and media container views
 * from it. inflateView must run before any getter, because each getter reads the lateinit binding.
 */
package ads.template.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.template.R
import app.ad.template.binding.CardButtonImageBinding
import app.ui.action.click.PopupRenderer
import app.ad.ui.action.popup.model.PageFragment
import androidx.databinding.ViewDataBinding

class CardButtonImageHolder : PopupRenderer() {
    /**
     * This is assigned only in inflateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CardButtonImageBinding

    override fun inflateView(context: Context, viewGroup: ViewGroup, pageFragment: PageFragment): View {
        // attachToRoot is false, so viewGroup only supplies layout parameters and the view is not
        // added to it here.
        binding = ViewDataBinding.inflateInternal(LayoutInflater.from(context), R.layout.ad__tmpl_card_btn_image, viewGroup, false, null) as CardButtonImageBinding
        return binding.oOoOOOO0
    }

    override fun getBitmapView(): ImageView {
        return binding.imageView
    }

    override fun getCloseButton(): View {
        return binding.closeButton
    }

    override fun getTitleView(): TextView {
        return binding.titleView
    }

    override fun getButtonView(): TextView {
        return binding.buttonView
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.mediaContainer
    }

}
