/*
 * Drives a VibrationController from a CountDownTimer. Each tick advances its cycle count, records
 * the remaining time and passes a step value to onStep. When the timer finishes, it calls
 * onTimeout and then reset(true).
 */
package app.feedback

import android.os.CountDownTimer
import android.util.Log

class ProgressTimer(
    private val vibrationController: VibrationController,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * onTimeout runs before reset(true), so it still sees the controller's values from the last
     * tick.
     */
    override fun onFinish() {
        vibrationController.onTimeout()
        vibrationController.reset(true)
    }

    override fun onTick(remaining: Long) {
        vibrationController.cycleCount++
        vibrationController.startTime = remaining
        // This works out to the cycle count itself, and the count is incremented first: the 37th
        // tick gives 37.
        val currentState =
            ((vibrationController.cycleCount / 100f) * 100).toInt()
        var nextState: Int
        // Only in state 2 is pendingState added, and the sum is capped at 100: 37 + 70 = 107
        // becomes 100. In any other state the raw count is used uncapped.
        if (vibrationController.state == 2) {
            nextState = currentState + vibrationController.pendingState
            if (nextState > 100) {
                nextState = 100
            }
        } else {
            nextState = currentState
        }
        vibrationController.nextState = nextState
        Log.d(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 225),
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 238) + vibrationController.state
                    + o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 206) + nextState
        )
        vibrationController.onStep(nextState)
    }
}
