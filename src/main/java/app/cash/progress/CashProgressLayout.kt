/*
 * Progress bar view whose bound layout reads its observable fields. The constructor inflates the
 * layout, registers this view as the binding host and reads the mode from XML attributes. Setting
 * mMoney updates the progress value and animates from zero up to that amount. Setting mMax uses
 * the current mMoney to build the remaining-amount text in sMAX and to set mMaxProgress, so mMoney
 * should be set first.
 */
package app.cash.progress

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import app.common.log.LogUtil
import app.libcommon.R
import app.libcommon.databinding.CashProgressBinding
import app.libcommon.util.format.MoneyFormatter
import app.libcommon.widget.ProgressUpdateListener
import app.text.decoder.StringDecoder
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

/**
 * 进度条
 *
 */
class CashProgressLayout : RelativeLayout {

    /**
     * Assigned once in the constructor; any access before inflation would throw.
     */
    private lateinit var binding: CashProgressBinding

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 208)
        }
    }

    /**
     * Holds the styled mode attribute, left at 0 when it is absent or cannot be read.
     */
    var mMode: ObservableField<Int> = ObservableField(0)

    var mProgress: ObservableField<Int> = ObservableField(0)

    var mMaxProgress: ObservableField<Int> = ObservableField(0)

    var sMAX: ObservableField<String> = ObservableField()
        get() {
            return field
        }
        set(value) {
            field = value
        }

    var mMoney: Float = 0F
        get() {
            return field
        }
        set(value) {
            field = value
            // The progress is set right away to the truncated amount, so 12.7F gives 12, before
            // any animation runs.
            mProgress.set(field.toInt())
            val money = field.toInt()
            // Ending the previous animation first means only the newest one keeps updating through
            // its listener.
            animator?.end()
            // Zero or negative amounts set the progress but start no animation.
            if (money > 0) {
                animator = ValueAnimator.ofInt(0, money).apply {
                    duration = 1000
                    interpolator = DecelerateInterpolator()
                    repeatCount = 0
                    addUpdateListener(ProgressUpdateListener(this@CashProgressLayout))
                    start()
                }
            }
        }

    // 只刷新剩余金额文案和进度上限，不保存传入的值
    var mMax: Int = 100
        get() {
            return field
        }
        set(value) {
            // The amount passed in minus the current money is formatted, so 500 with mMoney 120.5F
            // formats 379.5.
            val formatted = MoneyFormatter.getInstance().cashFormat(value - mMoney)
            val builder = StringBuilder()
            LogUtil.appendDecoded(byteArrayOf(), 182, builder, formatted)
            sMAX.set(
                builder.append(StringDecoder.decode(byteArrayOf(), 185)).toString()
            )
            // The bound upper limit sits 30 below the value passed in, so 100 gives 70.
            mMaxProgress.set(
                value - 30
            )
        }

    /**
     * Null until a positive amount starts the first animation, then holds the latest one.
     */
    var animator: ValueAnimator? = null

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) :
            super(context, attrs, defStyle) {
        // Inflates with attachToRoot true, so the layout's views become children of this view.
        val binding =
            DataBindingUtil.oOoOo<CashProgressBinding>(LayoutInflater.from(getContext()),
                R.layout.libcommon_layout_cash_progress, this, true)

        this.binding = binding

        this.binding.host = this

        // A failed attribute read is printed and skipped, and recycle in finally releases the
        // array either way.
        var typeArray: TypedArray? = null
        try {
            typeArray = context.obtainStyledAttributes(attrs, R.styleable.CashProgressLayout)
            mMode.set(typeArray.getInt(R.styleable.CashProgressLayout_mode, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typeArray?.recycle()
        }
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }
}
