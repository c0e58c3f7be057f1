package tools.text.codec.decoder

/** The placeholder of [StringDecoder] for callers that name it ByteArrayStringDecoder. */
object ByteArrayStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)

    @JvmStatic
    fun StringDecoder(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)
}
