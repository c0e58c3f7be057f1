/*
 * A header card built on ScanViewBase over a HeaderBinding. It gives the base class its drawables,
 * colors, layout and the binding's views, and switches visibility and underline styling as the
 * card changes state. bindContent hides the icon, underlines the description, wires the action
 * click and picks the action text and description visibility from showTip. showContent and
 * updateAnimation show the views again and drop the underline. When isCollapsible is true, a tip
 * view from GuideOverlay is kept in tipView, and each new tip replaces the old one after
 * detachView.
 */
package app.player.ui.download

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.base.core.di.component.holder.AppComponentHolder
import app.guard.res.metrics.ResourceMetrics
import app.context.AppContext
import app.guide2.GuideOverlay
import app.player.ui.R
import app.player.ui.databinding.HeaderBinding
import app.listener.Worker2
import app.player.ui.download.ImageLayer as LayoutChangeListener
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0
import androidx.core.content.res.ResourcesCompat

open class CleanupHeaderCard(context: Context, listener: Worker2) : ScanViewBase<HeaderBinding>(context, listener) {
    /**
     * Holds the view last returned by presenter.addAnimation, so it can be detached before a new
     * one is added or when content is rebound; it is null when no tip is held.
     */
    var tipView: View? = null
    /**
     * Built on first access, and the shown code reads it only when isCollapsible returns true.
     */
    val presenter by lazy {
        GuideOverlay()
    }

    override fun bindContent(showTip: Boolean) {
        super.bindContent(showTip)
        if (isCollapsible()) {
            presenter.detachView(tipView)
            tipView = null
        }
        // Assigning flags replaces every paint flag with the underline alone, so anti-aliasing is
        // set again afterwards; updateAnimation and showContent later reset flags to 0.
        binding.description.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }
        binding.icon.visibility = View.GONE
        binding.action.text = ooOO0.oOooO0(byteArrayOf(), 77)
        getActionView()?.setOnClickListener(primaryClickListener)
        getDescriptionView()?.let { description ->
            if (showTip) {
                binding.action.text = ooOO0.oOooO0(byteArrayOf(), 156)
                binding.description.background = createBackground()
            }else{
                binding.description.visibility = View.GONE
            }
            description.setText("")
        }
    }

    override fun updateAnimation(isShown: Boolean, duration: Long) {
        super.updateAnimation(isShown, duration)
        if (isCollapsible()) {
            binding.description.run {
                // The tip is placed against measured bounds, so it is only added once the
                // description is laid out with no layout pending; otherwise a layout change
                // listener is registered with this card.
                if (isLaidOut && !isLayoutRequested) {
                    // With density 2.0, the offsets become (-100 + 0.5).toInt() = -99 and (80 +
                    // 0.5).toInt() = 80, because toInt truncates toward zero.
                    presenter.detachView(tipView)
                    // Offsets are given in dp and converted to pixels with rounding
                    tipView = presenter.addAnimation(
                            binding.headerLayout,
                            binding.description,
                            (ResourceMetrics.displayMetrics(byteArrayOf(), 11, AppComponentHolder.baseAppComponent.context().resources).density * -50.0f + 0.5f).toInt(),
                            0,
                            (ResourceMetrics.displayMetrics(byteArrayOf(), 11, AppComponentHolder.baseAppComponent.context().resources).density * 40.0f + 0.5f).toInt()
                    )
                } else {
                    addOnLayoutChangeListener(LayoutChangeListener(this@CleanupHeaderCard))
                }
            }
        }
        // Runs whether or not a tip was added, and shows the description, icon and action that
        // bindContent may have hidden.
        binding.description.visibility = View.VISIBLE
        binding.icon.visibility = View.VISIBLE
        binding.description.paint.flags = 0
        binding.action.visibility = View.VISIBLE
    }

    open fun createBackground(): Drawable? = null
    open fun isCollapsible() = false

    override fun createView(): View {
        return super.createView().also {
            // These steps run after super.createView returns, so they style the view it produced.
            binding.emptyBackground.setBackgroundResource(getEmptyIconRes())
            // A null from getEmptyBgRes leaves the action's background unchanged.
            getEmptyBgRes()?.let { binding.action.setBackgroundResource(it) }
            binding.text.run {
                text = getSubtitleText()
                // getTextColor returns a color resource id, resolved here with a null theme.
                setTextColor(ResourcesCompat.getColor(AppContext.get().resources, getTextColor(), null))
            }
        }
    }

    override fun showContent(duration: Long) {
        super.showContent(duration)
        binding.action.visibility = View.VISIBLE
        binding.description.visibility = View.VISIBLE
        binding.icon.visibility = View.VISIBLE
        binding.description.paint.flags = 0
    }

    open fun getEmptyIconRes() = R.drawable.cleanup_empty_icon
    open fun getSubtitleText() = ooOO0.oOooO0(byteArrayOf(), 135)
    @DrawableRes
    open fun getEmptyBgRes(): Int? = R.drawable.cleanup_header_bg

    @DrawableRes
    override fun getTitleBgRes(): Int? = R.drawable.cleanup_header_bg

    @DrawableRes
    override fun getIconBgRes(): Int? = R.drawable.cleanup_header_bg

    @DrawableRes
    override fun getBackgroundRes(): Int? = R.drawable.cleanup_header_bg

    /**
     * The overrides from here on hand the base class this layout and the binding's views, and they
     * give an empty title text.
     */
    override fun getStyleRes() = R.layout.clean_img_header_style_11
    @ColorRes
    override fun getWhiteColor() = R.color.white
    override fun getDescriptionView() = binding.description
    @ColorRes
    open fun getTextColor() = R.color.color_666666
    override fun getActionView() = binding.action
    override fun getSubtitleView() = binding.subtitle
    override fun getContainerView() = binding.container
    override fun getImageContainer() = binding.imageContainer
    override fun getTitleText() = ""
    override fun getBackgroundView() = binding.background
    override fun getHintView() = binding.hint
    override fun getTitleView() = binding.title
}
