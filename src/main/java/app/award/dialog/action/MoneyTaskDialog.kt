/*
 * Shows a full-height transparent dialog that compares a money amount read from the arguments
 * against a maximum. When the activity is created, it builds two styled texts: the amount,
 * enlarged and colored, and a tip that colors the remaining amount and the maximum. It also sets
 * the action button's label, wires the action and close listeners, starts the button animation and
 * passes both values to the progress layout. onStop cancels the progress layout's animator and
 * clears it.
 */
package app.award.dialog.action

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.award.R.layout as Layouts
import app.ui.animation2.animate
import app.award.lib.ui.databinding.DialogMoneyTaskBinding
import app.award.lib.ui.dialog.BaseDialogFragment
import app.framework.core.base.module.di.AppComponentHolder
import app.framework.core.base.module.di.ScreenMetrics
import app.cache3.AnalyticsHub
import app.cache3.AppSdk
import app.text.codec.core.impl.StringCodec
import app.text.span.core.SpanHelper
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Locale
import lib.binding.ItemBinding
import lib.strings.cipher.core.TextCipher
import util.android.view.metrics.DimenUtils

/**
 * ARouter can open this dialog by this path.
 */
@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BaseDialogFragment() {

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 253)
            TextCipher.decode(byteArrayOf(), 168)
            TextCipher.decode(byteArrayOf(), 210)
        }
    }

    /**
     * Stays 0 when the arguments are absent, and getFloat also returns 0 for a missing key.
     */
    private var money = 0f
    private var maxMoney = 0f

    /**
     * Subtracts from the screen height the value that DimenUtils.dp derives from the status bar
     * height and 74.
     */
    override fun getContentHeight(): Int {
        return ScreenMetrics.getScreenHeight() - DimenUtils.dp(
            AppComponentHolder.baseAppComponent.statusBarHeight(), 74)
    }

    /**
     * A transparent background means only the inflated layout is drawn.
     */
    override fun createBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * Every later access casts binding to DialogMoneyTaskBinding, so this layout must produce that
     * type.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ItemBinding {
        val binding = ItemBinding.inflate(inflater, Layouts.libcommon_dialog_money_task, container, false, null) as DialogMoneyTaskBinding
        return binding
    }

    override fun onDataReset() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val b = arguments
        if (b != null) {
            money = b.getFloat(TextCipher.decode(byteArrayOf(), 131))
            maxMoney = b.getFloat(StringCodec.decode(byteArrayOf(), 60))
        }
        AnalyticsHub.instance.trackPage(StringCodec.decode(byteArrayOf(), 45))
        // Formatting uses the default locale, so the decimal separator follows the device
        // settings.
        val moneyFormat = String.format(Locale.getDefault(), TextCipher.decode(byteArrayOf(), 231), money)
        val moneyText = (binding as DialogMoneyTaskBinding).moneyText
        // fullMoney equals moneyFormat, so the indexOf below returns 0 and the spans cover the
        // whole text.
        val fullMoney = moneyFormat + ""
        // parseColor throws on an unparsable color string, and it yields 0 only for fully
        // transparent black, which skips the styling.
        val moneyColor = Color.parseColor(TextCipher.decode(byteArrayOf(), 81))
        val moneySpan = SpannableString(fullMoney)
        // Enlarge and color the amount inside the text
        if (moneyColor != 0) {
            val start = fullMoney.indexOf(moneyFormat)
            if (start >= 0) {
                val end = moneyFormat.length + start
                // The size is 63 dip, because the second argument is true, and flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at the edges is not styled.
                moneySpan.setSpan(AbsoluteSizeSpan(63, true), start, end, 33)
                SpanHelper.setColorSpan(moneyColor, moneySpan, start, moneyFormat.length + start, 33)
            }
        }
        moneyText.text = moneySpan
        // Clamped at zero. For example, money 3 and max 10 give 7, while money 12 and max 10 give
        // 0.
        val needMoney = if (maxMoney >= money) maxMoney - money else 0f
        val needMoneyFormat = String.format(Locale.getDefault(),
            StringCodec.decode(byteArrayOf(), 32), needMoney)
        // Truncates toward zero, so 10.9 becomes "10".
        val maxMoneyFormat = maxMoney.toInt().toString()
        val builder = StringBuilder()
        SpanHelper.appendDecoded(byteArrayOf(), 30, builder, needMoneyFormat)
        // The tip is a decoded prefix joined with needMoneyFormat, then decoded text, the whole
        // maximum and '元'.
        val fullTip = builder.append(TextCipher.decode(byteArrayOf(), 70)).append(maxMoneyFormat).append('元').toString()
        val rewardText = (binding as DialogMoneyTaskBinding).rewardText
        val highlights = arrayOf<String?>(needMoneyFormat, maxMoneyFormat)
        val tipColor = Color.parseColor(StringCodec.decode(byteArrayOf(), 202))
        val tipSpan = SpannableString(fullTip)
        // Color each highlighted part of the tip, stopping at the first one not found
        if (tipColor != 0) {
            // indexOf colors only the first occurrence of each word, and because of the break, a
            // word that is not found also leaves every later word uncolored.
            for (word in highlights) {
                if (word != null) {
                    val start = fullTip.indexOf(word)
                    if (start < 0) {
                        break
                    }
                    SpanHelper.setColorSpan(tipColor, tipSpan, start, word.length + start, 33)
                }
            }
        }
        rewardText.text = tipSpan
        val actionButton = (binding as DialogMoneyTaskBinding).actionButton
        var buttonText = TextCipher.decode(byteArrayOf(), 147)
        // When tracking is disabled, the label is combined with extra decoded text.
        if (!AppSdk.instance.isTrackingEnabled()) {
            buttonText = SpanHelper.concatDecoded(byteArrayOf(), 31, StringBuilder(), buttonText)
        }
        actionButton.text = buttonText
        (binding as DialogMoneyTaskBinding).actionButton.setOnClickListener(AwardClickListener(this))
        (binding as DialogMoneyTaskBinding).closeButton.setOnClickListener(DismissClickListener(this))
        (binding as DialogMoneyTaskBinding).actionButton.animate(viewLifecycleOwner)
        (binding as DialogMoneyTaskBinding).progressLayout.setMMoney(money)
        (binding as DialogMoneyTaskBinding).progressLayout.setMMax(maxMoney.toInt())
    }

    override fun onStop() {
        super.onStop()
        val progressLayout = (binding as DialogMoneyTaskBinding).progressLayout
        // Cancels any running progress animation and drops the reference, so a stopped dialog
        // keeps no animator.
        progressLayout.animator?.cancel()
        progressLayout.animator = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
