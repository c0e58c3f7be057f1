package app.libcommon.util.format

import java.math.BigDecimal
import java.math.RoundingMode

/** Formats cash amounts for display: at most two decimals, no trailing zeros. */
class MoneyFormatter private constructor() {

    companion object {
        private val formatter by lazy { MoneyFormatter() }

        fun getInstance(): MoneyFormatter = formatter
    }

    fun cashFormat(value: Float): String =
        BigDecimal(value.toString()).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
}
