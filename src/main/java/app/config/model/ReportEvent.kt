/*
 * Models a reported event with four serialized fields whose defaults come from decoder calls.
 * Besides plain getters it parses actType to an int and checks both counters against decoded
 * values. equals and hashCode cover the same four fields, so equal events hash alike. toString
 * passes its builder through StringBuilderEncoder.
 */
package app.config.model

import app.util.format.codec.StringBuilderEncoder
import app.util.text.codec.core.TextDecoder
import ad.config.model.SerializedName
import common.text.codec.core.StringDecoder

class ReportEvent {
    @SerializedName("atCtr")
    private var atCounter: String? = StringDecoder.decode(
        byteArrayOf(),
        151
    )

    @SerializedName("atTime")
    private var atTime: Long = 0

    @SerializedName("reportCtr")
    private var reportCounter: String? = StringDecoder.decode(
        byteArrayOf(),
        203
    )

    @SerializedName("actType")
    private var actType: String? = TextDecoder.decode(
        byteArrayOf(),
        23
    )

    fun getAtCounter(): String? {
        return atCounter
    }

    fun getReportCounter(): String? {
        return reportCounter
    }

    fun getAtTime(): Long {
        return atTime
    }

    fun getActType(): String? {
        return actType
    }

    fun getActTypeInt(): Int {
        // parseInt throws on null, non-digits or values beyond Int range, and the catch turns all
        // of these into 0. For example "12" gives 12, while "abc" or "3000000000" gives 0, the
        // same as a literal "0".
        return try {
            Integer.parseInt(actType)
        } catch (e: Exception) {
            0
        }
    }

    fun isReportCounterMatched(): Boolean {
        // Kotlin == on strings calls equals, so a null reportCounter does not throw.
        return reportCounter ==
                TextDecoder.decode(byteArrayOf(), 38)
    }

    fun isAtCounterMatched(): Boolean {
        return atCounter ==
                StringDecoder.decode(byteArrayOf(), 231)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportEvent) return false

        return atCounter == other.atCounter
                && atTime == other.atTime
                && reportCounter == other.reportCounter
                && actType == other.actType
    }

    override fun hashCode(): Int {
        // Null fields count as 0, and each step multiplies by 31 so field order affects the hash.
        var result = atCounter?.hashCode() ?: 0
        result = 31 * result + atTime.hashCode()
        result = 31 * result + (reportCounter?.hashCode() ?: 0)
        result = 31 * result + (actType?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()

        stringBuilder.append(TextDecoder.decode(byteArrayOf(), 127))
            .append(atCounter)
            .append(TextDecoder.decode(byteArrayOf(), 241))
            .append(atTime).append(TextDecoder.decode(byteArrayOf(), 248))
            .append(reportCounter).append(StringDecoder.decode(byteArrayOf(), 204))
            .append(actType)
        // The returned text comes from StringBuilderEncoder.build with key 196, not from
        // stringBuilder.toString().
        return StringBuilderEncoder.build(byteArrayOf(), 196, stringBuilder)
    }
}
