/*
 * Inflates the mini tile layout for a popup and keeps its binding, from which the getters return
 * the close button, icon, title, body and button views. This layout has no image view or media
 * container. inflateView must be called first, since each getter reads the lateinit binding.
 */
package ads.template.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.template.R
import app.ad.template.binding.MiniTileBinding
import app.ui.action.click.PopupRenderer
import app.ad.ui.action.popup.model.PageFragment
import androidx.databinding.ViewDataBinding

class MiniTileHolder : PopupRenderer() {
    /**
     * This is set only by inflateView, and it throws UninitializedPropertyAccessException if read
     * before then.
     */
    lateinit var binding: MiniTileBinding

    override fun inflateView(context: Context, viewGroup: ViewGroup, pageFragment: PageFragment): View {
        // The view is built without being attached, so the caller decides where it goes.
        binding = ViewDataBinding.inflateInternal(LayoutInflater.from(context), R.layout.ad__tmpl_mini_tile, viewGroup, false, null) as MiniTileBinding
        return binding.oOoOOOO0
    }

    override fun getCloseButton(): View {
        return binding.closeButton
    }

    override fun getIconView(): ImageView {
        return binding.iconView
    }

    override fun getTitleView(): TextView {
        return binding.titleView
    }

    override fun getBodyView(): TextView {
        return binding.bodyView
    }

    override fun getButtonView(): TextView {
        return binding.buttonView
    }

}
