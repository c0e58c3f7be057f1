package app.util.codec.strings

/** The placeholder of [tools.text.codec.decoder.StringDecoder], called by this name. */
object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, index: Int): String = tools.text.codec.decoder.StringDecoder.decode(bytes, index)
}
