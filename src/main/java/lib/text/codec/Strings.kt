package lib.text.codec

/** The placeholder of [tools.text.codec.decoder.StringDecoder] under the names that its callers use. */
object Strings {
    object StringDecoder {
        @JvmStatic
        fun decode(bytes: ByteArray, index: Int): String = tools.text.codec.decoder.StringDecoder.decode(bytes, index)
    }
}
