/*
 * Describes one variant by bitrate, codec and profile, with a mutable priority and a state value,
 * and orders variants by priority. The extra properties give the host-delay row its own names over
 * the same storage. Resolution and format read bitrate and codec, youtubeResponse reads and writes
 * state, and delay reads and writes priority.
 */
package app.model3

import app.util.strings.codec.bytes.ByteStringLookup
import app.util.text.builder.DecodedSuffix
import guard.strings.codec.runtime.StringDecoder

class VariantInfo(
    val bitrate: Int,
    val codec: String,
    val profile: String,
    var priority: Int
) : Comparable<VariantInfo> {

    /**
     * Starts at 1 and takes no part in equals, hashCode or ordering.
     */
    var state = 1

    // The names under which the host-delay row reads the record: icon, host name, 1 measuring / 2 measured, delay in ms.
    val resolution: Int get() = bitrate
    val format: String get() = codec
    var youtubeResponse: Int
        get() = state
        set(value) {
            state = value
        }
    var delay: Int
        get() = priority
        set(value) {
            priority = value
        }

    /**
     * Non-negative priorities sort ascending, and any priority of -1 or below sorts after them.
     * For example, 5 against 3 gives 1, -1 against 3 gives 1, and 3 against -1 gives -1.
     */
    override fun compareTo(other: VariantInfo): Int {
        return when {
            priority == other.priority -> 0
            priority <= -1 || (other.priority > -1 && priority > other.priority) -> 1
            else -> -1
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Because priority is compared here and also hashed, setting delay changes both the
        // equality result and the hash code.
        return other is VariantInfo &&
                (bitrate == other.bitrate &&
                        codec == other.codec &&
                        profile == other.profile &&
                        priority == other.priority)
    }

    override fun hashCode(): Int {
        var result = bitrate
        result = 31 * result + codec.hashCode()
        result = 31 * result + profile.hashCode()
        result = 31 * result + priority
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 232)).append(bitrate)
            .append(StringDecoder.decode(byteArrayOf(), 43))
            .append(codec)
            .append(ByteStringLookup.lookup(byteArrayOf(), 160)).append(profile)
            .append(StringDecoder.decode(byteArrayOf(), 251)).append(priority)
        return DecodedSuffix.appendAndClose(byteArrayOf(), 50, builder)
    }
}
