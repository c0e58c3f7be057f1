/*
 * Wraps one inflated layout for the popup renderer base class: inflateView creates and stores the
 * binding, and each getter returns one child view from it, so the getters work only after
 * inflateView has run.
 */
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

    /**
     * Set only by inflateView, and replaced on every later call; reading it before the first call
     * throws.
     */
    internal lateinit var binding: CameraAdStyle3Binding

    override fun getCloseButton(): View = binding.pangAdClose
    override fun getIconView(): android.widget.ImageView = binding.pangAdIcon
    override fun getTitleView(): android.widget.TextView = binding.pangAdTitle
    override fun getBodyView(): android.widget.TextView = binding.pangAdBody
    override fun getButtonView(): android.widget.TextView = binding.pangAdCta
    override fun getMediaContainer(): android.view.ViewGroup = binding.pangAdMediaContainer

    override fun inflateView(context: Context, parent: ViewGroup, item: ItemData): View {
        // With false, parent only supplies layout parameters; attaching the returned root is left
        // to the caller.
        binding = CameraAdStyle3Binding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
