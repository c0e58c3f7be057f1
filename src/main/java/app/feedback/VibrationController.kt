/*
 * Drives the device vibrator through a small state machine tied to an Android lifecycle.
 * advanceState moves from the initial or cancelled state to vibrating, then alternates between
 * rest and resumed. Assigning mState runs the matching action, while reset writes state directly
 * and so runs none. Vibrating or resuming cancels any running vibration and timer, builds a new
 * timer, fires onVibrate and plays a pattern; resting stops both and fires onComplete.
 */
package app.feedback

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class VibrationController(context: Context) : DefaultLifecycleObserver {

    val vibrator = context.getSystemService(
        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 215)
    ) as Vibrator

    companion object {
        private const val INIT_STATE = -1
        private const val VIBRATE_STEP = 0
        private const val REST_STATE = 1
        private const val RESUMED_STATE = 2
        private const val CANCELLED_STATE = 3

        /**
         * The default pattern waits 0 ms and then vibrates for 1000 ms; on API 26 and later,
         * repeat 0 loops back to index 0, so it buzzes until cancelTimer runs.
         */
        fun startVibration(
            controller: VibrationController,
            timings: LongArray = longArrayOf(0, 1000),
            amplitudes: IntArray = intArrayOf(255, 255), // ignored on API < 26
            repeat: Int = 0
        ) {
            controller.cancelTimer()
            // cancelTimer has just cleared timer, so a new one is created on every call.
            if (controller.timer == null) {
                controller.timer = ProgressTimer(controller, controller.timeoutMillis, 200).start()
            }
            controller.onVibrate()
            controller.vibrateWaveform(timings, amplitudes, repeat)
        }
    }
    var timer: CountDownTimer? = null
    var onVibrate: () -> Unit = NoOpAction.TWO
    var onStep: (Int) -> Unit = StepAction
    var onTimeout: () -> Unit = NoOpAction.ZERO
    var onCancel: () -> Unit = NoOpAction.ONE
    var onComplete: () -> Unit = NoOpAction.THREE
    var timeoutMillis: Long = 20000
    var startTime: Long = 0
    var state = INIT_STATE
    var nextState = 0
    var cycleCount = 0
    var pendingState = 0

    /** Setting the state starts, pauses, resumes or resets the vibration. */
    var mState: Int by object : ObservableProperty<Int>(INIT_STATE) {
        // ObservableProperty calls afterChange on every assignment, even of the same value; state
        // is copied first so that advanceState sees the new step.
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            state = newValue
            when (newValue) {
                VIBRATE_STEP -> startVibration(this@VibrationController)
                REST_STATE -> {
                    cancelTimer()
                    pendingState = nextState
                    onComplete()
                }
                RESUMED_STATE -> {
                    // Resuming takes the timeout from startTime and clears the cycle count before
                    // restarting.
                    timeoutMillis = startTime
                    cycleCount = 0
                    startVibration(this@VibrationController)
                }
                CANCELLED_STATE -> reset(false)
            }
        }
    }
    /**
     * Example: starting from INIT_STATE, three calls give VIBRATE_STEP, REST_STATE and
     * RESUMED_STATE, and a fourth call returns to REST_STATE.
     */
    fun advanceState() {
        when (state) {
            INIT_STATE, CANCELLED_STATE -> mState = VIBRATE_STEP
            VIBRATE_STEP -> mState = REST_STATE
            REST_STATE -> mState = RESUMED_STATE
            RESUMED_STATE -> mState = REST_STATE
        }
    }
    /**
     * Runs reset(false) when the owner is created, so onCancel fires at startup.
     */
    override fun onCreate(owner: LifecycleOwner) {
        reset(false)
    }
    fun cancelTimer() {
        vibrator.cancel()
        timer?.cancel()
        timer = null
    }
    fun vibrateWaveform(timings: LongArray, amplitudes: IntArray, repeat: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val effect = VibrationEffect.createWaveform(timings, amplitudes, repeat)
            vibrator.vibrate(effect)
        } else {
            // Older devices use a fixed pattern instead of the given one.
            @Suppress("DEPRECATION")
            vibrator.vibrate(longArrayOf(0, 1000), repeat)
        }
    }
    fun vibrateTick() {
        val timings = longArrayOf(0, 100)                 // single short pulse (100ms)
        val amplitudes = intArrayOf(255, 255)
        // Repeat index -1 plays the pulse once, and amplitude 255 is the maximum.
        vibrateWaveform(timings, amplitudes, -1)
    }

    /**
     * Writes state directly instead of through mState, so no transition runs; passing silent as
     * true suppresses onCancel.
     */
    fun reset(silent: Boolean) {
        state = CANCELLED_STATE
        timeoutMillis = 20000
        startTime = 0
        nextState = 0
        cycleCount = 0
        pendingState = 0
        cancelTimer()
        if (!silent) onCancel()
    }
}
