package tools.text.codec.decoder

/** The placeholder of [StringDecoder] for callers that read it as ByteStringLookup(bytes, index). */
object StringLookup {
    @JvmStatic
    fun ByteStringLookup(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)
}
