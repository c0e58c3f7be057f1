/*
 * Turns a timestamp into a label: the prefix, then the seconds text, then one of two status
 * strings. The status is the "recent" one only when seconds is positive and the timestamp lies
 * less than seconds away from now, in either direction.
 */
package app.props.console

import app.strings.codec.primary.StringDecoder
import app.util.codec.strings.table.StringTable
import app.util.text.builder.TextJoins
import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs

class ElapsedLabelMapper(
    private val seconds: Long,
    private val prefix: String,
) : Function<Long, String> {
    override fun apply(timestamp: Long): String {
        // For example, with seconds = 30 and a timestamp 10 000 ms ago, 10 < 30 gives recent. A
        // seconds value of 0 or less is never recent.
        val recent = seconds > 0 && abs(System.currentTimeMillis() - timestamp) / 1000L < seconds
        val status = if (recent) StringDecoder.decode(byteArrayOf(-71), 247) else StringDecoder.decode(byteArrayOf(-50), 151)
        // The value -1 is replaced by a table string instead of being printed as a number.
        val secondsText = if (seconds != -1L) seconds.toString() else StringTable.decode(byteArrayOf(), 212)
        val builder = StringBuilder()
        builder.append(prefix)
        TextJoins.appendCoded(byteArrayOf(81, 113), 107, builder, secondsText)
        return TextJoins.finishCoded(byteArrayOf(), 144, builder, status)
    }
}
