package tools.text.codec.decoder

/**
 * The placeholder of [StringDecoder] under the member names that callers of Strings, StringRepository,
 * ResourceIds or Check use.
 */
object Strings {
    @JvmStatic
    fun decode(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)

    @JvmStatic
    fun de(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)

    @JvmStatic
    fun decodeString(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)

    @JvmStatic
    fun decodeBytes(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)

    @JvmStatic
    fun byteArrayOfInts(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)
}
