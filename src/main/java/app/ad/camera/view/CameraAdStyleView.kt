package app.ad.camera.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.camera.databinding.CameraAdStyleBinding
import app.ui.action.click.PopupRenderer
import ui.model.ItemData

/**
 * Popup renderer backed by the camera_ad_style layout.
 */
class CameraAdStyleView : PopupRenderer() {

    internal lateinit var binding: CameraAdStyleBinding

    override val closeButton: View get() = binding.cameraAdStyleClose
    override val iconView: android.widget.ImageView get() = binding.pangAdIcon
    override val titleView: android.widget.TextView get() = binding.pangAdHeadline
    override val bodyView: android.widget.TextView get() = binding.pangAdBody
    override val buttonView: android.widget.TextView get() = binding.pangCtaButton
    override val mediaContainer: android.view.ViewGroup get() = binding.cameraAdStyleMediaPanel

    override fun inflateView(context: Context, parent: ViewGroup, item: ItemData): View {
        binding = CameraAdStyleBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
