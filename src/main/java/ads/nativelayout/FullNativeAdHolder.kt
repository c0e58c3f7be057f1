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

    override val bitmapView: ImageView get() = binding.bitmapView
    override val closeButton: View get() = binding.closeButton
    override val iconView: ImageView get() = binding.iconView
    override val titleView: TextView get() = binding.titleView
    override val bodyView: TextView get() = binding.bodyView
    override val mediaContainer: ViewGroup get() = binding.mediaContainer

    override fun inflateView(context: Context, parent: ViewGroup, item: ItemData): View {
        binding = FullNativeBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.lottieView.apply {
            imageAssetsFolder = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 16)
            setAnimation(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 228))
            repeatCount = com.airbnb.lottie.LottieDrawable.INFINITE
            playAnimation()
        }
        return binding.root
    }
}
