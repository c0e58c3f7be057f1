/*
 * Reads a launch count and the time of the last launch from key-value storage under two keys built
 * at load time. It also decides whether that timestamp is recent enough to count as the current
 * window.
 */
package app.cache3

import app.kv.KvStore
import app.text.builder.BuilderDecoder
import app.text.codec.TextDecoder

internal object LaunchStore {
    val countKey: String
    val timeKey: String

    init {
        // each byte is xored with the one before it, the first one with a fixed key
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (13 xor bytes[0].toInt()).toByte()
        countKey = String(bytes, Charsets.UTF_8)
        val timeBytes = byteArrayOf()
        for (i in timeBytes.size - 1 downTo 1) {
            timeBytes[i] = (timeBytes[i].toInt() xor timeBytes[i - 1].toInt()).toByte()
        }
        timeBytes[0] = (55 xor timeBytes[0].toInt()).toByte()
        timeKey = String(timeBytes, Charsets.UTF_8)
    }

    class LaunchRecord(val count: Int, val timestamp: Long) {
        /**
         * Timestamps below 3000 (such as the default 0) always count as inside the window;
         * otherwise the gap from now must be under 3000 ms in either direction, e.g. stored 10000
         * and now 12500 gives 2500, which is inside.
         */
        val isWithinWindow: Boolean
            get() = if (timestamp < 3000L) true
            else Math.abs(System.currentTimeMillis() - timestamp) < 3000L

        override fun equals(other: Any?): Boolean = when {
                this === other -> true
                other is LaunchRecord -> count == other.count && timestamp == other.timestamp
                else -> false
            }

        /**
         * Combines both fields so records that are equal under equals also share a hash code.
         */
        override fun hashCode(): Int = 31 * count + timestamp.hashCode()

        override fun toString(): String {
            val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 52)).append(count)
                .append(TextDecoder.decode(byteArrayOf(), 204)).append(timestamp)
            return BuilderDecoder.appendSuffix(byteArrayOf(-24), 193, builder)
        }
    }

    /**
     * Missing keys give count 0 and timestamp 0, which isWithinWindow treats as inside the window.
     */
    fun load(): LaunchRecord {
        val count = KvStore.getPrefs().getInt(countKey, 0)
        val timestamp = KvStore.getLong3(timeKey, 0L)
        return LaunchRecord(count, timestamp)
    }
}
