package tools.text.codec.outline

/** [Outlines] under the names that its Java callers give a MessageStringDecoder. */
object MessageStringDecoder {
    @JvmStatic
    fun buildMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)

    @JvmStatic
    fun composeMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)
}
