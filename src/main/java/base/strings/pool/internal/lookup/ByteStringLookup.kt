package base.strings.pool.internal.lookup

import tools.text.codec.decoder.StringDecoder

/** Hidden-string lookup: the placeholder of [StringDecoder] for the given index. */
object ByteStringLookup {
    @JvmStatic
    fun lookup(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)

    @JvmStatic
    fun decode(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)
}
