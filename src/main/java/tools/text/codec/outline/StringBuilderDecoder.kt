package tools.text.codec.outline

/** [Outlines] under the names that its Java callers give a StringBuilderDecoder. */
object StringBuilderDecoder {
    @JvmStatic
    fun decodeAndAppend(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)

    @JvmStatic
    fun decodeAndConcat(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String =
        Outlines.message(bytes, index, builder, value)
}
