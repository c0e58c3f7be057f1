package tools.text.codec.decoder

/** The placeholder of [StringDecoder] for callers that name it ByteStringDecoder. */
object ByteStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)

    @JvmStatic
    fun ByteStringLookup(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)

    @JvmStatic
    fun byteStringLookup(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)
}
