/*
 * Supplies a PopupRenderer with the views of a full native ad layout, including an icon, and
 * starts a looping Lottie animation. inflateView inflates the layout and must run before any
 * getter, because they all read the lateinit binding.
 */
package ads.nativelayout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.binding2.layout.FullNativeBinding
import ui.model.ItemData
import app.ui.action.click.PopupRenderer

/**
 * Renders a full native ad layout with a looping Lottie animation.
 */
class FullNativeAdHolder : PopupRenderer() {

    private lateinit var binding: FullNativeBinding

    override fun getBitmapView(): ImageView = binding.bitmap
    override fun getCloseButton(): View = binding.closeButton
    override fun getIconView(): ImageView = binding.icon
    override fun getTitleView(): TextView = binding.title
    override fun getBodyView(): TextView = binding.body
    override fun getMediaContainer(): ViewGroup = binding.mediaContainer

    override fun inflateView(context: Context, parent: ViewGroup, item: ItemData): View {
        // Inflated by layout resource id through DataBindingUtil, not attached to parent, so the
        // caller adds the returned root.
        binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), lib.adapt.sdk.R.layout.api_full_native, parent, false)
        binding.lottie.apply {
            imageAssetsFolder = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 16)
            setAnimation(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 228))
            // INFINITE repeat makes the animation restart each time it finishes, so it plays until
            // something cancels it.
            repeatCount = com.airbnb.lottie.LottieDrawable.INFINITE
            playAnimation()
        }
        return binding.root
    }
}
