/*
 * A routable dialog fragment that shows progress toward a withdrawal. In onActivityCreated it
 * reads a current amount and a maximum from its arguments, then fills the bound layout. The
 * maximum appears as a whole number with an enlarged, coloured span. The description ends with the
 * app's label. The button text depends on whether the amount has reached the maximum. Clicks go to
 * WithdrawClickListener and CloseClickListener, each given this fragment, and the base-class
 * overrides set the window's height value and transparent background.
 */
package app.award.dialog.action

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.award.R
import app.ui.animation2.animate
import app.award.databinding.DialogWithdrawCashBinding
import app.base.dialog.SizedBindingDialogFragment as BaseDialogFragment
import app.base.lib.core.kit.util.ScreenUtils
import base.framework.common.core.app.application.baseAppComponent
import app.cache3.AnalyticsHub
import app.util.format.helper.SpanTextHelper
import app.util.text.codec.impl.StringCodec
import com.alibaba.android.arouter.facade.annotation.Route
import lib.ui.size.ext.SizeUtils
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawDialogFragment : BaseDialogFragment() {



    var amount = 0f
    var maxAmount = 0f



    /**
     * Screen height minus 74 dp converted to pixels, recomputed on every read.
     */
    override val withdrawableBalance: Int
        get() {
            return ScreenUtils.getScreenHeight() - SizeUtils.dpToPx(baseAppComponent.context, 74)
        }

    override val windowBackground: Drawable
        get() {
            return ColorDrawable(Color.TRANSPARENT)
        }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogWithdrawCashBinding {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_withdraw_cash, container, false, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnalyticsHub.instance.trackPage(ooOO0.oOooO0(byteArrayOf(), 248))
        // Without arguments, both values stay 0f, so the button shows the reached-maximum text
        // because 0f >= 0f.
        arguments?.let {
            amount = it.getFloat(StringCodec.decode(byteArrayOf(), 47))
            maxAmount = it.getFloat(StringCodec.decode(byteArrayOf(), 169))
        }

        // toInt truncates toward zero, so a maximum of 99.9 is shown as "99".
        val maxAmountValue = maxAmount.toInt().toString()
        val builder = StringBuilder()
        SpanTextHelper.appendDecoded(byteArrayOf(), 18, builder, maxAmountValue)
        val text2 = SpanTextHelper.buildDecoded(byteArrayOf(), 111, builder)

        (binding as DialogWithdrawCashBinding).maxAmountText.apply {
            val highlightColor = Color.parseColor(ooOO0.oOooO0(byteArrayOf(), 23))
            val spannableString = SpannableString(text2)
            // 放大并着色金额数字
            if (highlightColor != 0) {
                // Only the first occurrence of the number is styled, and if it is not found, no
                // span is set.
                val index = text2.indexOf(maxAmountValue)
                if (index >= 0) {
                    // The second argument true makes 63 a dip size rather than pixels.
                    spannableString.setSpan(AbsoluteSizeSpan(63, true), index, index + maxAmountValue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    SpanTextHelper.setForegroundColorSpan(highlightColor, spannableString, index, index + maxAmountValue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            text = spannableString
        }

        val descriptionBuilder = StringBuilder().append(ooOO0.oOooO0(byteArrayOf(), 16))
        var name = ""
        // On any failure here, name stays empty and the description ends without the label. An app
        // label given as a literal string has labelRes 0, so getString throws and is caught.
        try {
            val packageManager = baseAppComponent.context.packageManager
            val packageInfo = packageManager.getPackageInfo(baseAppComponent.context.packageName, 0)
            val labelRes = packageInfo.applicationInfo.labelRes
            name = baseAppComponent.context.resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        (binding as DialogWithdrawCashBinding).descriptionText.text =
            SpanTextHelper.buildDecoded(byteArrayOf(), 225, descriptionBuilder.append(name))

        (binding as DialogWithdrawCashBinding).actionButton.text = if (amount >= maxAmount) {
            StringCodec.decode(byteArrayOf(), 57)
        }else {
            StringCodec.decode(byteArrayOf(), 37)
        }
        (binding as DialogWithdrawCashBinding).actionButton.animate(this)

        (binding as DialogWithdrawCashBinding).actionButton.setOnClickListener(WithdrawClickListener(this))

        (binding as DialogWithdrawCashBinding).closeButton.setOnClickListener(CloseClickListener(this))

        (binding as DialogWithdrawCashBinding).moneyProgress.setMMoney(amount)
        (binding as DialogWithdrawCashBinding).moneyProgress.setMMax(maxAmount.toInt())
    }


    override fun onRelease() {
    }




    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        const val DEFAULT_INDEX = 0

        init {
            StringCodec.decode(byteArrayOf(), 188)
            StringCodec.decode(byteArrayOf(), 223)
            ooOO0.oOooO0(byteArrayOf(), 240)
        }

    }
}
