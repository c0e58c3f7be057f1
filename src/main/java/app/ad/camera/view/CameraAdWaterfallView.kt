package app.ad.camera.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.camera.databinding.CameraAdWaterfallStyleBinding
import app.ui.action.click.PopupRenderer
import ui.model.ItemData

/**
 * Popup renderer backed by the camera_ad_waterfall_style layout; it has no icon or body view.
 * The two constructor arguments are not used.
 */
class CameraAdWaterfallView(first: Int, second: Int) : PopupRenderer() {

    internal lateinit var binding: CameraAdWaterfallStyleBinding

    override fun getCloseButton(): View = binding.cameraAdWaterfallClose
    override fun getTitleView(): android.widget.TextView = binding.pangAdHeadline
    override fun getButtonView(): android.widget.TextView = binding.pangCtaButton
    override fun getMediaContainer(): android.view.ViewGroup = binding.cameraAdWaterfallMediaPanel

    override fun inflateView(context: Context, parent: ViewGroup, item: ItemData): View {
        binding = CameraAdWaterfallStyleBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
