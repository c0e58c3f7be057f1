/*
 * Models a schedule as a start and end time, an optional list of query options and an active flag,
 * with value equality over all four fields. The times are plain longs and nothing here orders them
 * or checks that the end follows the start.
 */
package app.model

import app.strings.builder.core.BuilderDecoder
import app.strings.decoder.core.StringDecoder
import shared.text.codec.util.TextDecoder

class Schedule(
    var startTime: Long = 0,
    var endTime: Long = 0,
    var items: MutableList<QueryOptions>? = null,
    var active: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Schedule) return false
        // Kotlin == on the nullable list treats two null lists as equal and compares non-null
        // lists element by element.
        return startTime == other.startTime
                && endTime == other.endTime
                && items == other.items
                && active == other.active
    }

    override fun hashCode(): Int {
        var result = startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        // A null list adds 0, which keeps hashing consistent with equality when both lists are
        // null.
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (if (active) 1 else 0)
        return result
    }

    // Labels are stored encoded and decoded on each call.
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 124)).append(startTime)
            .append(StringDecoder.decode(byteArrayOf(), 2)).append(endTime)
            .append(TextDecoder.decode(byteArrayOf(), 187)).append(items)
            .append(StringDecoder.decode(byteArrayOf(), 18)).append(active)
        return BuilderDecoder.appendAndBuild(byteArrayOf(95), 118, builder)
    }
}
