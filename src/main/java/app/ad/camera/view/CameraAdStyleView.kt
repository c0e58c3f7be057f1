/*
 * Maps the base popup renderer's close, icon, title, body, button and media slots onto views of
 * one bound layout; inflateView must run first, since every getter reads the binding it stores.
 */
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

    /**
     * Holds the most recent inflation only; a getter called before inflateView throws.
     */
    internal lateinit var binding: CameraAdStyleBinding

    override fun getCloseButton(): View = binding.cameraAdStyleClose
    override fun getIconView(): android.widget.ImageView = binding.pangAdIcon
    override fun getTitleView(): android.widget.TextView = binding.pangAdHeadline
    override fun getBodyView(): android.widget.TextView = binding.pangAdBody
    override fun getButtonView(): android.widget.TextView = binding.pangCtaButton
    override fun getMediaContainer(): android.view.ViewGroup = binding.cameraAdStyleMediaPanel

    override fun inflateView(context: Context, parent: ViewGroup, item: ItemData): View {
        // The root is not attached here; parent is passed only so its layout parameters apply.
        binding = CameraAdStyleBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
