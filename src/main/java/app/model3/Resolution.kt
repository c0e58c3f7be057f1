/*
 * Pairs a width and a height as a value type that compares and hashes both dimensions, with
 * toString joining decoded text pieces around the two numbers.
 */
package app.model3

import app.util.strings.codec.bytes.ByteStringLookup
import app.util.text.builder.DecodedSuffix
import guard.strings.codec.runtime.StringDecoder

class Resolution(val width: Int, val height: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is Resolution && (width == other.width && height == other.height)
    }

    override fun hashCode(): Int {
        // For 1920 by 1080 this gives 1920 * 31 + 1080 = 60600. Sizes such as 1x0 and 0x31 share a
        // hash but still differ under equals.
        return width * 31 + height
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 141)).append(width)
            .append(ByteStringLookup.lookup(byteArrayOf(), 205)).append(height)
        return DecodedSuffix.appendAndBuild(byteArrayOf(16), 57, builder)
    }
}
