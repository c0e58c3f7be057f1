/*
 * Offers Outlines.message under two method names. Both pass their four arguments through unchanged
 * and return its result.
 */
package app.util.text.message

import tools.text.codec.outline.Outlines

/** [Outlines] under the names that its callers use. */
object Messages {
    @JvmStatic
    fun buildMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)

    @JvmStatic
    fun composeMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)
}
