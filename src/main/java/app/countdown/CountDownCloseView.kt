/*
 * Shows a countdown with a close icon. The view starts disabled and starts its own timer as soon
 * as it is built. The constructor inflates the layout, then reads the countdown length from the
 * count_down_time attribute. It then hands the view itself to CloseCountDownTimer with a
 * one-second tick.
 */
package app.countdown

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import base.framework.common.core.support.log.Logger
import lib.common.widget.countdown.R
import lib.common.widget.countdown.timer.CloseCountDownTimer
import shared.text.codec.impl.Strings

class CountDownCloseView : ConstraintLayout {
    constructor(c: Context) : this(c, null)
    constructor(c: Context, a: AttributeSet?) : this(c, a, 0)
    constructor(c: Context, a: AttributeSet?, s: Int) : super(c, a, s) {
        val view =
            inflate(context, R.layout.libcommmon_view_count_down_close, this)

        mCountDownTxt = view.findViewById(R.id.withdrawViewCloseTimeTv)
        mCloseIv = view.findViewById(R.id.withdrawViewCloseIv)
        val attributeSet = context.obtainStyledAttributes(a, R.styleable.CountDownCloseView)
        val defaultSecond = 3
        // With count_down_time set to 5, the timer runs for 5000 ms with a tick every 1000 ms.
        // Without the attribute it uses 3 seconds.
        mCountDownSecond =
            attributeSet.getInteger(R.styleable.CountDownCloseView_count_down_time, defaultSecond)
        attributeSet.recycle()
        // Stays disabled until the countdown has run out.
        isEnabled = false
        mCountDownClock = CloseCountDownTimer(
            this,
            mCountDownSecond * 1000L,
            1000L
        ).also {
            it.start()
        }
    }

    var mCountDownTxt: AppCompatTextView
    var mCloseIv: AppCompatImageView
    /**
     * This initializer runs before the secondary constructor's body, which then overwrites it with
     * the attribute value.
     */
    var mCountDownSecond: Int = 3
    var mCountDownClock: CountDownTimer? = null

    /**
     * Creates a new log entry on every access instead of keeping one.
     */
    private val log: Logger.LogEntry
        get() = Logger.create(Strings.decode(byteArrayOf(), 58))
}
