/*
 * Offers Outlines.message under two method names. Both pass their four arguments through unchanged
 * and return its result.
 */
package app.utils.log.format

import tools.text.codec.outline.Outlines

/** [Outlines] under the names that its callers use. */
object LogUtil {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)

    @JvmStatic
    fun concatDecoded(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)
}
