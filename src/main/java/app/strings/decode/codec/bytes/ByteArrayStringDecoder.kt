package app.strings.decode.codec.bytes

import tools.text.codec.decoder.StringDecoder

/** The placeholder of [StringDecoder], called by this name. */
object ByteArrayStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)
}
