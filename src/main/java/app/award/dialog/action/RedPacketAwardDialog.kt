/*
 * Shows a full-height award dialog with a transparent background. It reads an amount, a money
 * value and a max from its arguments, then fills the amount, money and max texts, wires the two
 * buttons and hands money and max to the progress layout. All of this happens in
 * onActivityCreated, after the binding from createBinding exists. onStop cancels and drops the
 * progress layout's animator so it does not run while the dialog is stopped.
 */
package app.award.dialog.action

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.framework.core.util.metrics.AppComponentHolder
import app.base.framework.core.util.metrics.ScreenMetrics
import app.module.lib.common.R
import app.ui.animation2.animate
import app.module.lib.common.animation.transition.BaseLayer
import app.module.lib.common.databinding.RedPacketAwardDialogBinding
import app.dial.model.ProgressTracker
import app.module.lib.common.dialog.BaseDialogFragment
import app.support.log.util.LogUtil
import app.support.text.codec.lookup.ByteStringLookup
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.databinding.ViewDataBinding
import runtime.text.codec.core.StringDecoder
import tools.ui.common.dimen.DimenUtils

/**
 * Route path under which ARouter can look up and create this dialog.
 */
@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketAwardDialog : BaseDialogFragment() {

    companion object {
        const val ZERO = 0

        init {
            StringDecoder.decode(byteArrayOf(), 218)
            ByteStringLookup.lookup(byteArrayOf(), 1)
            StringDecoder.decode(byteArrayOf(), 161)
            StringDecoder.decode(byteArrayOf(), 44)
        }
    }

    /**
     * Amount shown in the tip text; a value of exactly 0 selects the plain-text branch instead of
     * the highlighted one.
     */
    @JvmField
    var amount = 0f

    /**
     * Target value for the money number animation, also passed to the progress layout.
     */
    @JvmField
    var money = 0f

    /**
     * Appended to the max label and passed to the progress layout.
     */
    @JvmField
    var max = 0

    /**
     * Screen height minus 74 dp, for example a 2400 px screen at density 3 gives 2400 - 222 = 2178
     * px.
     */
    override fun getDialogHeight(): Int =
        ScreenMetrics.getScreenHeight() - DimenUtils.dp2px(AppComponentHolder.baseAppComponent.context(), 74)

    /**
     * Color 0 makes a fully transparent drawable, so only the inflated layout is visible.
     */
    override fun getBackgroundDrawable(): Drawable? = ColorDrawable(ZERO)

    /**
     * Inflates without attaching to the parent and casts to the generated binding, which every
     * later getBinding cast relies on.
     */
    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        return ViewDataBinding.inflateInternal(
            inflater,
            R.layout.libcommon_dialog_red_packet,
            viewGroup,
            false,
            null
        ) as RedPacketAwardDialogBinding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments the fields keep their current values, which start at 0.
        arguments?.let {
            amount = it.getFloat(StringDecoder.decode(byteArrayOf(), 104))
            money = it.getFloat(ByteStringLookup.lookup(byteArrayOf(), 172))
            max = it.getInt(StringDecoder.decode(byteArrayOf(), 22))
        }

        if (amount == ZERO.toFloat()) {
            (getBinding() as RedPacketAwardDialogBinding).tvAmount.text = StringDecoder.decode(byteArrayOf(), 154)
        } else {
            val obj = ProgressTracker.getInstance().formatMoney(amount)
            val text = LogUtil.buildWithValue(byteArrayOf(), 229, StringBuilder(), obj)
            val color = Color.parseColor(ByteStringLookup.lookup(byteArrayOf(), 55))
            val spannable = SpannableString(text)
            // Enlarges and highlights the formatted amount inside the tip text
            if (color != 0) {
                // Only the first occurrence of the formatted amount is styled; if it is not found
                // (-1) the text is shown without spans.
                val start = text.indexOf(obj)
                if (start >= 0) {
                    // The span end is start plus length, for example start 4 and a 5-character
                    // amount cover indices 4 to 9; the size is 15 dip.
                    spannable.setSpan(AbsoluteSizeSpan(15, true), start, obj.length + start, 33)
                    spannable.setSpan(BackgroundColorSpan(color), start, obj.length + start, 33)
                }
            }
            (getBinding() as RedPacketAwardDialogBinding).tvAmount.text = spannable

        }
        // Runs the number animation on the money text over 1000 ms
        BaseLayer(viewLifecycleOwner, ResultObserverBinder(this))
            .startNumberAnimation((getBinding() as RedPacketAwardDialogBinding).tvMoney, 1000L, 66.01f, money)
        (getBinding() as RedPacketAwardDialogBinding).tvMax.text =
            LogUtil.buildWithSuffix(byteArrayOf(), 159, StringBuilder().append('\u6ee1').append(max))
        (getBinding() as RedPacketAwardDialogBinding).btnAction.text = ByteStringLookup.lookup(byteArrayOf(), 222)
        (getBinding() as RedPacketAwardDialogBinding).btnAction.setOnClickListener(
            CancelClickListener(this)
        )
        (getBinding() as RedPacketAwardDialogBinding).closeView.setOnClickListener(
            DismissClickListener2(
                this
            )
        )
        (getBinding() as RedPacketAwardDialogBinding).btnAction.animate(this)
        (getBinding() as RedPacketAwardDialogBinding).progressLayout.mMoney = money
        (getBinding() as RedPacketAwardDialogBinding).progressLayout.mMax = max
    }

    override fun onStop() {
        super.onStop()
        // Stops the running progress animation and releases it
        var animator = (getBinding() as RedPacketAwardDialogBinding).progressLayout.animator
        // The animator may be null here; setting it to null afterwards means a second onStop has
        // nothing to cancel.
        if (animator != null) {
            animator.cancel()
        }
        (getBinding() as RedPacketAwardDialogBinding).progressLayout.animator = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onExtraHook() {
    }

}
