package app.res.text.codec

import tools.text.codec.decoder.StringDecoder

/** The placeholder of [StringDecoder] under the names that its callers use. */
object Literals {
    object Decoder {
        @JvmStatic
        fun decode(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)
    }
}
