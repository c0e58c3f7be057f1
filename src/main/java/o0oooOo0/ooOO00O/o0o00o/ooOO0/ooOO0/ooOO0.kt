package o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0

import tools.text.codec.decoder.StringDecoder

/**
 * Hidden-string helper under its obfuscated name: the placeholder of [StringDecoder]. Some callers
 * call the object itself: `o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0(bytes, index)`.
 */
object ooOO0 {
    @JvmStatic
    fun ooOO0(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)

    operator fun invoke(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)
}
