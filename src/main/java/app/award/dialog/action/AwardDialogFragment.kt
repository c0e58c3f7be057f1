/*
 * Shows a reward dialog with the reward amount, the user's balance and a doubled-or-not label, and
 * reports page events through TD.page. onActivityCreated reads the amount and mode from the
 * arguments, takes the multiplier from ProgressTracker, fills the views and wires the close and
 * receive buttons. In mode 1, the receive button opens ActionDialog.showChoices. An AD_RECYCLER_V
 * result switches the fragment to mode 2, shows the multiplied amount and pushes it into
 * ProgressTracker. In mode 2, the receive and close buttons both report result -3 and dismiss. The
 * fields amount, mode and unitMultiplier are shared state that every display method reads.
 */
package app.award.dialog.action

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import app.award.R
import app.dialog.action.ActionDialog
import app.award.databinding.AwardDialogBinding
import app.award.dialog.BaseDialogFragment
import app.ui.animation.ActionType
import app.ui.animation.LottieOverlay
import app.award.reward.RewardUtil
import app.ui.animation.ToastHelper
import app.dial.model.ProgressTracker
import app.ad.sdk.core.load.event.status.AdStatus
import app.core.base.util.TD
import app.core.base.util.common.StringUtils
import app.text.cipher.core.impl.StringCipher
import app.text.span.helper.TextHelper
import hideLoadingState.ui.dimen.util.DimenUtils
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

/**
 * Registers the fragment under this route so ARouter can create it from the path.
 */
@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialogFragment : BaseDialogFragment() {
    /**
     * Created on first use, which is the first layout of contentLayout.
     */
    private val presenter by lazy { LottieOverlay() }
    /**
     * Base reward read from the arguments; it stays 0 when the argument is absent.
     */
    private var amount = 0f
    /**
     * Replaced by ProgressTracker.pageIndex in onActivityCreated; it scales the amount shown in
     * mode 1 and the doubled amount.
     */
    private var unitMultiplier = 1
    /**
     * 1 means the reward is not yet doubled; 2 means it is doubled, and the receive button then
     * just closes.
     */
    private var mode = 1

    /**
     * Valid only between createBinding and onDestroyView; the cast fails if dataBinding holds
     * another binding type.
     */
    private fun getBinding() = dataBinding as AwardDialogBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        AwardDialogBinding.inflate(inflater, container, false)

    /**
     * Worked example with amount 0.5 and unitMultiplier 3. In mode 1, b is format(1.5) and the raw
     * 0.5 stays visible. In mode 2 without isDouble, b is format(0.5) and the raw text is hidden.
     * After doubling, mode is already 2 and isDouble is true, so b is format(1.5).
     */
    private fun updateAmount(isDouble: Boolean = false) {
        val a = if (1 == mode) ProgressTracker.instance.formatProgress(amount * unitMultiplier)
        else ProgressTracker.instance.formatProgress(amount)
        val b = if (isDouble) ProgressTracker.instance.formatProgress(amount * unitMultiplier) else a
        getBinding().originalAmountText.visibility = if (1 == mode) View.VISIBLE else View.GONE
        // Shows the unformatted amount; it is seen only in mode 1.
        getBinding().originalAmountText.text = StringCipher.decode(byteArrayOf(), 8) + "$amount" + ""
        val plainString =
            (if (1 == mode) StringCipher.decode(byteArrayOf(), 142)
            else StringCipher.decode(byteArrayOf(), 118)) + b + '\u5143'
        // Color.parseColor throws IllegalArgumentException when the string is not a colour it
        // accepts.
        val highlightColor = Color.parseColor(ooOO0.oOooO0(byteArrayOf(), 184))
        val spannableString = SpannableString(plainString)
        // enlarge and colour the formatted amount inside the full text
        if (highlightColor != 0) {
            // Only the first occurrence of b is styled; if b is not found, the text stays plain.
            val start = plainString.indexOf(b)
            if (start >= 0) {
                // The size is 39 dp (the true flag means dip), and 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                spannableString.setSpan(AbsoluteSizeSpan(39, true), start, b.length + start, 33)
                TextHelper.setColorSpan(highlightColor, spannableString, start, b.length + start, 33)
            }
        }

        getBinding().rewardAmountText.text = spannableString
    }

    /**
     * 设置余额
     */
    fun setBalance(balance: String) {
        // The caller passes an already formatted balance; a label is put in front of it.
        getBinding().balanceText.text =
                ooOO0.oOooO0(byteArrayOf(), 111) +
                        "$balance"
    }

    /**
     * 控制切换启用样式
     */
    private fun updateCoinToggle(isEnabled: Boolean) {
        // The enabled style also clears the compound drawables; the disabled branch leaves them as
        // they are.
        if (isEnabled) {
            getBinding().doubleStateText.apply {
                text = StringCipher.decode(byteArrayOf(), 247)
                setCompoundDrawables(null, null, null, null)
            }
        } else {
            getBinding().doubleStateText.apply {
                var label = StringCipher.decode(byteArrayOf(), 206)
                // A suffix is appended only when StringUtils.isTrackingEnabled() returns false.
                if (!StringUtils.isTrackingEnabled()) {
                    label = TextHelper.appendDecoded(byteArrayOf(), 31, StringBuilder(), label)
                }
                text = label
            }
        }

    }

    override fun onExtraSetup() {

    }

    /**
     * Order matters: the arguments and multiplier must be set before updateAmount runs, and the
     * listeners need the binding to exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments, amount stays 0 and mode stays 1.
        arguments?.run {
            amount = getFloat(StringCipher.decode(byteArrayOf(), 56), amount)
            mode = getInt(ooOO0.oOooO0(byteArrayOf(), 201), 1)
        }
        // Mode 1 logs a fixed page. Otherwise RewardUtil.postEvent supplies an ActionType; any
        // type not listed returns without logging.
        if (1 == mode) TD.page(ooOO0.oOooO0(byteArrayOf(), 14))
        else RewardUtil.postEvent({
            TD.page(
                when (it) {
                    ActionType.WITHDRAW_SITE -> StringCipher.decode(byteArrayOf(), 47)
                    ActionType.WATCH_MUSIC -> ooOO0.oOooO0(byteArrayOf(), 183)
                    ActionType.WATCH_DRAMA -> ooOO0.oOooO0(byteArrayOf(), 190)
                    ActionType.C3 -> {
                        // undo the chained XOR of the inline string
                        val bytes = byteArrayOf()
                        for (index in 24 downTo 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        }
                        bytes[0] = (214.toByte().toInt() xor bytes[0].toInt()).toByte()
                        String(bytes, Charsets.UTF_8)
                    }
                    else -> return@postEvent
                }
            )
        })
        val progressTracker = ProgressTracker.instance
        // Read once here; a pageIndex of 0 makes both the mode 1 display and the doubled amount 0.
        unitMultiplier = progressTracker.pageIndex
        // Waits for layout so receiveButton has a real width; the listener removes itself, so the
        // overlay plays only once.
        getBinding().contentLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)

                // The start point is half the button width minus DimenUtils' value for 40; e.g. a
                // width of 600 and a converted value of 120 gives 180.
                val startX = getBinding().receiveButton.width / 2 - DimenUtils.setCornerSize(
                    requireActivity(),
                    40
                )
                val startY = DimenUtils.setCornerSize(requireActivity(), 10)
                presenter.play(
                    getBinding().contentLayout,
                    getBinding().receiveButton,
                    startX,
                    startY
                )
            }
        })


        // Logs a page name chosen by mode and ActionType, then reports -3 and dismisses even if
        // state is already saved.
        getBinding().closeView.setOnClickListener {
            RewardUtil.postEvent({
                if (1 == mode) TD.page(StringCipher.decode(byteArrayOf(), 114))
                else TD.page(
                    when (it) {
                        ActionType.WITHDRAW_SITE -> StringCipher.decode(byteArrayOf(), 135)
                        ActionType.WATCH_MUSIC -> StringCipher.decode(byteArrayOf(), 60)
                        ActionType.WATCH_DRAMA -> ooOO0.oOooO0(byteArrayOf(), 212)
                        ActionType.C3 -> {
                            // undo the chained XOR of the inline string
                            val bytes = byteArrayOf()
                            for (index in 25 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (21.toByte().toInt() xor bytes[0].toInt()).toByte()
                            String(bytes, Charsets.UTF_8)
                        }
                        else -> return@postEvent
                    }
                )
            })
            notifyResult(-3)
            dismissAllowingStateLoss()
        }

        ProgressTracker.instance.formatProgress(amount * 2)
        // The label starts in its enabled style only when the arguments already set mode 2.
        updateCoinToggle(mode == 2)
        updateAmount()
        val progressTracker2 = ProgressTracker.instance
        // ensureInitialized is called before progress is read, so the balance uses initialized
        // tracker data.
        progressTracker2.ensureInitialized()
        setBalance(progressTracker2.formatProgress(progressTracker2.progress))
        getBinding().receiveButton.setOnClickListener {
            // Once doubled, the receive button behaves like close: it logs, reports -3 and
            // dismisses.
            if (2 == mode) {
                RewardUtil.postEvent({
                    TD.page(
                        when (it) {
                            ActionType.WITHDRAW_SITE -> ooOO0.oOooO0(byteArrayOf(), 198)
                            ActionType.WATCH_MUSIC -> StringCipher.decode(byteArrayOf(), 118)
                            ActionType.WATCH_DRAMA -> ooOO0.oOooO0(byteArrayOf(), 88)
                            ActionType.C3 -> {
                                // undo the chained XOR of the inline string
                                val bytes = byteArrayOf()
                                for (index in 35 downTo 1) {
                                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                                }
                                bytes[0] = (49.toByte().toInt() xor bytes[0].toInt()).toByte()
                                String(bytes, Charsets.UTF_8)
                            }
                            else -> return@postEvent
                        }
                    )
                })
                notifyResult(-3)
                dismissAllowingStateLoss()
                return@setOnClickListener
            }
            TD.page(ooOO0.oOooO0(byteArrayOf(), 247))
            // In mode 1, the result of the choice dialog decides whether the reward gets doubled.
            ActionDialog.showChoices(
                ooOO0.oOooO0(byteArrayOf(), 125), childFragmentManager
            ) { it ->
                when (it) {
                    AdStatus.AD_RECYCLER_V -> {
                        // mode must change before updateAmount so the raw amount is hidden and
                        // later clicks take the dismiss path.
                        mode = 2
                        updateCoinToggle(true)
                        val calAmount = amount * unitMultiplier
                        updateAmount(isDouble = true)
                        ProgressTracker.instance.run {
                            ensureInitialized()
                            // With amount 0.5 and multiplier 3, this passes 1.5, and the balance
                            // is then re-read from progress.
                            ProgressTracker.instance.setProgress(calAmount)
                            setBalance(formatProgress(progress))
                        }
                    }
                    // A failure shows a toast anchored at the receive button; other statuses are
                    // ignored.
                    AdStatus.AD_RECYCLER_H -> ToastHelper.showToast(
                        getString(R.string.get_award_err),
                        getBinding().receiveButton
                    )
                    else -> {}
                }

            }
        }


        // Fills adContainer through ActionDialog with an empty completion callback.
        ActionDialog.presentDialog(
            StringCipher.decode(byteArrayOf(), 72),
            getBinding().adContainer,
            this
        ) { }
    }

    override fun onDestroyView() {
        // Stops and drops the closeView countdown before the view goes away, so it does not keep
        // running past the view.
        getBinding().closeView.run {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        super.onDestroyView()
    }
}
