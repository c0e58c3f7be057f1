/*
 * Observes animation events and drives the reward flow on the owner's fragment. A start event
 * shows a toast and increments the fragment's pendingType counter. An end event shows another
 * toast and then takes one of two paths. If the counter is not 5, it opens the choice dialog. If
 * the counter is exactly 5, it resets the counter and shows an action dialog whose result decides
 * the next step. Because the counter lives on the fragment, the dialog branch depends only on how
 * many start events came since the last reset.
 */
package app.lottery.dial

import androidx.lifecycle.Observer
import app.lottery.R
import app.net.request.RewardResult
import app.text.StringDecoder
import app.ui.animation.ToastHelper
import app.ui.animation.UiHelper
import app.animation.transition.AnimationEvent
import app.dial.model.ProgressTracker
import app.dialog.action.ActionDialog

internal class RewardStateObserver<T>(private val owner: RewardOwner) :
    Observer<T> {
    override fun onChanged(value: T) {
        // The cast throws ClassCastException if the LiveData carries anything but an
        // AnimationEvent.
        val event = value as AnimationEvent
        if (event.isStart) {
            LotteryDialFragment.getToastHelper(owner.fragment)
                .show(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 39))
            owner.fragment.pendingType++
        } else if (event.isEnd) {
            LotteryDialFragment.getToastHelper(owner.fragment)
                .show(StringDecoder.decode(byteArrayOf(), 178))
            val fragment = owner.fragment

            // On the fifth start the counter is reset and the action dialog is shown instead
            if (fragment.pendingType != 5) {
                // With no view model nothing is shown; otherwise the dialog gets its weight, a
                // progress value from scrollBy and the fixed arguments 0 and 4.
                fragment.viewModel?.let {
                    LotteryDialFragment.showChoiceDialog(
                        fragment,
                        it.weight,
                        ProgressTracker.scrollBy(
                            ProgressTracker.instance,
                            false,
                            1
                        ), 0, 4
                    )
                }
            } else {
                fragment.pendingType = 0
                // Maps the dialog result by ordinal: 3 resets UI state, 6 opens the same choice
                // dialog as the normal path, and 7 shows the award-error toast; other ordinals are
                // ignored.
                val onResult: (RewardResult) -> Unit = { result ->
                    when (result.ordinal) {
                        3 -> {
                            UiHelper.reset()
                        }

                        6 -> {
                            val dialFragment = owner.fragment
                            dialFragment.viewModel?.let {
                                LotteryDialFragment.showChoiceDialog(
                                    dialFragment,
                                    it.weight,
                                    ProgressTracker.scrollBy(
                                        ProgressTracker.instance,
                                        false,
                                        1
                                    ), 0, 4
                                )
                            }
                        }

                        7 -> {
                            ToastHelper.showToast(
                                owner.fragment.getString(R.string.get_award_err)
                            )
                        }
                    }
                }
                ActionDialog.showChoices(
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 124),
                    fragment.childFragmentManager
                ) {
                    onResult(it)
                }
            }
        }
    }
}
