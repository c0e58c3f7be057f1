package app.ad.camera.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.camera.databinding.CameraAdStyle3Binding
import app.ui.action.click.PopupRenderer
import ui.model.ItemData

/**
 * Popup renderer backed by the camera_ad_style3 layout.
 */
class CameraAdStyle3View : PopupRenderer() {

    internal lateinit var binding: CameraAdStyle3Binding

    override val closeButton: View get() = binding.pangAdClose
    override val iconView: android.widget.ImageView get() = binding.pangAdIcon
    override val titleView: android.widget.TextView get() = binding.pangAdTitle
    override val bodyView: android.widget.TextView get() = binding.pangAdBody
    override val buttonView: android.widget.TextView get() = binding.pangAdCta
    override val mediaContainer: android.view.ViewGroup get() = binding.pangAdMediaContainer

    override fun inflateView(context: Context, parent: ViewGroup, item: ItemData): View {
        binding = CameraAdStyle3Binding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
