package app.text.lookup.cache.table

import tools.text.codec.decoder.StringDecoder

/** The placeholder of [StringDecoder], called by this name. */
object TextDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)
}
