package app.codec

/** The placeholder of [tools.text.codec.decoder.StringDecoder] under the names that its callers use. */
object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, index: Int): String = tools.text.codec.decoder.StringDecoder.decode(bytes, index)

    object ByteStringDecoder {
        object ByteArrayStringDecoder {
            @JvmStatic
            fun decode(bytes: ByteArray, index: Int): String =
                tools.text.codec.decoder.StringDecoder.decode(bytes, index)
        }
    }
}
