/*
 * Builds a compound view from a layout holding a switch and a text view that show an automatic
 * flag and a remaining count. init reads both values from XML attributes, defaulting to 50 and
 * true, then passes them through the setters so the views match the fields. Callers change the
 * values through the setters and observe the switch with setSwitchListener.
 */
package app.lottery2

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.lottery.R.styleable as AdCache
import app.lottery.ui.LotteryIds
import app.lottery.ui.ResLayout
import util.text.codec.impl.StringCodec

class ResidueDegreeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    private var switchView: SwitchCompat
    private var residueTextView: AppCompatTextView
    /**
     * These values match the attribute fallbacks in init, so a view without attributes shows 50
     * and a checked switch.
     */
    private var autoNum = 50
    private var autoLottery = true

    fun setAutoLottery(autoLottery: Boolean) {
        this.autoLottery = autoLottery
        // Setting isChecked calls any checked listener already registered.
        switchView.isChecked = autoLottery
    }

    fun setAutoNum(autoNum: Int) {
        this.autoNum = autoNum
        // A negative count is stored but the text keeps its old value. For 50 the text is the
        // decoded prefix followed by "50".
        if (autoNum >= 0) {
            residueTextView.text = StringCodec.decode(byteArrayOf(), 153) + autoNum
        }
    }


    init {
        val view = inflate(context, ResLayout.lottery_view_residue_degree, this)
        val typedArray = context.obtainStyledAttributes(attrs, AdCache.ResidueDegreeView)
        autoNum = typedArray.getInt(AdCache.ResidueDegreeView_exchange_lottery_num, 50)
        autoLottery = typedArray.getBoolean(AdCache.ResidueDegreeView_isAuto, true)
        // The values are copied into fields before the array is recycled.
        typedArray.recycle();
        switchView = view.findViewById(LotteryIds.residue_degree_sv)
        residueTextView = view.findViewById(LotteryIds.residue_degree_tv)
        // The views must be found first, because both setters write to them.
        setAutoNum(autoNum)
        setAutoLottery(autoLottery)
    }

    /**
     * No listener exists while init runs, so the initial setAutoLottery call is never reported to
     * it.
     */
    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener) {
        switchView.setOnCheckedChangeListener(listener)
    }


}
