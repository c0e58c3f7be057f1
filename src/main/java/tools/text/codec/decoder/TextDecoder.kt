package tools.text.codec.decoder

/** The placeholder of [StringDecoder] for callers that name it TextDecoder. */
object TextDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)
}
