package app.strings

/** The placeholder of [tools.text.codec.decoder.StringDecoder] under the names that its callers use. */
object Strings {
    @JvmStatic
    fun decode(bytes: ByteArray, index: Int): String = tools.text.codec.decoder.StringDecoder.decode(bytes, index)

    object StringDecoder {
        @JvmStatic
        fun decode(bytes: ByteArray, index: Int): String = tools.text.codec.decoder.StringDecoder.decode(bytes, index)
    }
}
