/*
 * Renders an ad popup by inflating the api_full_native layout into an AdButtonBinding and handing
 * its child views to the PopupRenderer base through the overridden getters. inflateView must run
 * before any getter, because every getter reads the lateinit binding and throws until it is set.
 * Inflation also starts a Lottie animation from the adbtn assets that loops forever.
 */
package app.ui.animation3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.binding.BaseBinding
import com.airbnb.lottie.LottieDrawable
import lib.adapt.sdk.R
import lib.adapt.sdk.databinding.AdButtonBinding
import app.ui.action.click.PopupRenderer
import ui.model.ItemData

class AdButtonViewHolder : PopupRenderer() {
    /**
     * Assigned only in inflateView and read by every view getter.
     */
    lateinit var binding: AdButtonBinding


    override fun getBitmapView(): ImageView
        = binding.bitmap

    override fun getCloseButton(): View
        = binding.closeButton

    override fun inflateView(context: Context, parent: ViewGroup, data: ItemData): View {
        val inflater = LayoutInflater.from(context)
        // The inflated binding is cast to AdButtonBinding, so the cast throws if the layout yields
        // another binding type.
        binding =
            BaseBinding.inflate(
                inflater,
                R.layout.api_full_native,
                parent,
                false,
                null
            ) as AdButtonBinding
        binding.lottie.apply {
            setImageAssetsFolder("lottieFiles/adbtn/images")
            setAnimation("lottieFiles/adbtn/data.json")
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        return binding.root
    }

    override fun getIconView(): ImageView
        = binding.icon

    override fun getTitleView(): TextView
        = binding.title


    override fun getBodyView(): TextView
        = binding.body

    override fun getMediaContainer(): ViewGroup
        = binding.mediaContainer
}
