/*
 * Gives a PopupRenderer its icon, title, body, button, close and media views from an inflated
 * camera ad layout. inflateView must run before any getter, because it is the only place the
 * lateinit binding is assigned. A getter called earlier throws
 * UninitializedPropertyAccessException.
 */
package app.ad.camera.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui.action.click.PopupRenderer
import com.ui.model.PageFragment
import app.camera.dispatch.AppLayouts
import com.camera.dispatch.binding.CameraAdStyle2Binding

class CameraAdStyle2Holder : PopupRenderer() {

    private lateinit var binding: CameraAdStyle2Binding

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
    override fun getCloseButton(): View {
        return binding.closeButton
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.mediaContainer
    }

    override fun inflateView(
        context: Context,
        parent: ViewGroup,
        data: PageFragment
    ): View {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false, so the parent only supplies layout params, and whoever calls this
        // adds the returned root.
        binding = DataBindingUtil.inflate(inflater, AppLayouts.camera_ad_style2, parent, false)
        return binding.root
    }
}
