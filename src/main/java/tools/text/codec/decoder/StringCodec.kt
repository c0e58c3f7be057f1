package tools.text.codec.decoder

/** The placeholder of [StringDecoder] under the names that callers of a StringCodec or TextCodec use. */
object StringCodec {
    @JvmStatic
    fun decode(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)

    @JvmStatic
    fun format(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)
}
