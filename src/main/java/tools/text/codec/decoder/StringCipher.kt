package tools.text.codec.decoder

/** The placeholder of [StringDecoder] under the names that callers of a StringCipher, TextCipher or StringDecryptor use. */
object StringCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)

    @JvmStatic
    fun decrypt(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)
}
