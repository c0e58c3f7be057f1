package app.player.ui.download

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.listener.Worker2

/**
 * A scan header card: inflates its layout once as [binding] and hands the user's action to the
 * scan [listener]. Subclasses name the views and the resources of their style.
 */
abstract class ScanViewBase<T : ViewDataBinding>(val context: Context, val listener: Worker2) {

    lateinit var binding: T

    /** The card's view, made on first use. */
    val rootView: View by lazy { createView() }

    /** Starts the scan. */
    val primaryClickListener = View.OnClickListener { listener.begin() }

    open fun createView(): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getStyleRes(), null, false)
        bindContent(false)
        return binding.root
    }

    /** Shows the card's idle state; [showTip] marks the action with the tip background. */
    open fun bindContent(showTip: Boolean) {
        getTitleView()?.text = getTitleText()
        getTitleBgRes()?.let { getTitleView()?.setBackgroundResource(it) }
        getIconBgRes()?.let { getImageContainer()?.setBackgroundResource(it) }
        getBackgroundRes()?.let { getBackgroundView()?.setBackgroundResource(it) }
        getHintView()?.setTextColor(ResourcesCompat.getColor(context.resources, getWhiteColor(), null))
        getPrimaryIcon()?.let { getContainerView()?.setBackgroundResource(it) }
    }

    /** Shows the scan result: the red speed icon when [isShown] (junk found), else the plain one. */
    open fun updateAnimation(isShown: Boolean, duration: Long) {
        (if (isShown) speedRedIcon else speedIcon)?.let { getImageContainer()?.setBackgroundResource(it) }
        getImageContainer()?.animate()?.alpha(1f)?.setDuration(duration)?.start()
    }

    /** Shows the scanning state, fading the icons in over [duration] ms. */
    open fun showContent(duration: Long) {
        (getSecondaryIcon() ?: getTertiaryIcon() ?: getOptionalIconThree())?.let {
            getImageContainer()?.setBackgroundResource(it)
        }
        getImageContainer()?.alpha = 0f
        getImageContainer()?.animate()?.alpha(1f)?.setDuration(duration)?.start()
    }

    @LayoutRes
    abstract fun getStyleRes(): Int

    @DrawableRes
    protected abstract fun getTitleBgRes(): Int?

    @DrawableRes
    protected abstract fun getIconBgRes(): Int?

    @DrawableRes
    protected abstract fun getBackgroundRes(): Int?

    @DrawableRes
    protected open fun getPrimaryIcon(): Int? = null

    @DrawableRes
    protected open fun getSecondaryIcon(): Int? = null

    @DrawableRes
    protected open fun getTertiaryIcon(): Int? = null

    @DrawableRes
    protected open fun getOptionalIconThree(): Int? = null

    @get:DrawableRes
    protected open val speedIcon: Int?
        get() = null

    @get:DrawableRes
    protected open val speedRedIcon: Int?
        get() = null

    @ColorRes
    abstract fun getWhiteColor(): Int

    abstract fun getDescriptionView(): TextView?
    abstract fun getActionView(): TextView?
    abstract fun getSubtitleView(): TextView?
    abstract fun getContainerView(): View?
    abstract fun getImageContainer(): View?
    abstract fun getTitleText(): String
    abstract fun getBackgroundView(): View?
    abstract fun getHintView(): TextView?
    abstract fun getTitleView(): TextView?
}
