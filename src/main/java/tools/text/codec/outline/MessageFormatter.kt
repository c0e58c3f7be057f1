/*
 * Five Java names, one target: Outlines.message with the same four arguments, unchanged.
 */
package tools.text.codec.outline

/** [Outlines] under the names that its Java callers give a MessageFormatter. */
object MessageFormatter {
    /**
     * No forwarder here adds a check, so a null value reaches StringAppender as is.
     */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)

    @JvmStatic
    fun composeMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)

    @JvmStatic
    fun concatMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)

    @JvmStatic
    fun decodeAndAppend(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)

    /**
     * formatWithTag applies no formatting of its own; its output is exactly Outlines.message's.
     */
    @JvmStatic
    fun formatWithTag(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)
}
