/*
 * Shows a close view's remaining seconds on each tick. When the count ends it hides the count,
 * shows the close icon and enables the view.
 */
package lib.common.widget.countdown.timer

import android.os.CountDownTimer
import android.view.View
import app.countdown.CountDownCloseView

/** Counts a [CountDownCloseView]'s seconds down, then shows its close icon and enables it. */
class CloseCountDownTimer(
    private val view: CountDownCloseView,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // Adding 999 rounds up to whole seconds, so 1500 ms shows 2 and 1000 ms shows 1.
        view.mCountDownTxt.text = ((millisUntilFinished + 999) / 1000).toString()
    }

    override fun onFinish() {
        view.mCountDownTxt.visibility = View.GONE
        view.mCloseIv.visibility = View.VISIBLE
        view.isEnabled = true
    }
}
