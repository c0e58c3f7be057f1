package tools.text.codec.decoder

/** The placeholder of [StringDecoder] for callers that name it TextAdapters. */
object TextAdapters {
    @JvmStatic
    fun decode(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)
}
