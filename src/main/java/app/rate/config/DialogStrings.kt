/*
 * Holds two decoded strings, primaryText and secondaryText, built once when the object is first
 * accessed. primaryText comes from its own initializer. The init block runs fourteen
 * ByteCipher.decrypt calls with UTF-8 string conversions, plus other decoder calls, around the
 * StringDecoder call with key 50 that supplies secondaryText.
 */
package app.rate.config

import app.common.base.util.crypto.ByteCipher
import app.strings.codec.core.impl.StringDecoder
import java.nio.charset.Charset
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

object DialogStrings {

    @JvmField
    val primaryText: String = StringDecoder.decode(byteArrayOf(), 63)

    /**
     * This is declared without an initializer, so the init block must assign it exactly once, or
     * Kotlin rejects the object.
     */
    @JvmField
    val secondaryText: String

    init {
        // These values are decoded and then discarded
        val bytes1 = byteArrayOf()
        ByteCipher.decrypt(bytes1, 244)
        // One UTF-8 charset is shared by every byte-to-string conversion in this block.
        val charset: Charset = Charsets.UTF_8
        String(bytes1, charset)
        val bytes2 = byteArrayOf()
        ByteCipher.decrypt(bytes2, 198)
        String(bytes2, charset)
        val bytes3 = byteArrayOf()
        ByteCipher.decrypt(bytes3, 198)
        String(bytes3, charset)
        val bytes4 = byteArrayOf()
        ByteCipher.decrypt(bytes4, 5)
        String(bytes4, charset)
        val bytes5 = byteArrayOf()
        ByteCipher.decrypt(bytes5, 126)
        String(bytes5, charset)
        val bytes6 = byteArrayOf()
        ByteCipher.decrypt(bytes6, 225)
        String(bytes6, charset)
        val bytes7 = byteArrayOf()
        ByteCipher.decrypt(bytes7, 150)
        String(bytes7, charset)
        val bytes8 = byteArrayOf()
        ByteCipher.decrypt(bytes8, 132)
        String(bytes8, charset)
        val bytes9 = byteArrayOf()
        ByteCipher.decrypt(bytes9, 221)
        String(bytes9, charset)
        val bytes10 = byteArrayOf()
        ByteCipher.decrypt(bytes10, 204)
        String(bytes10, charset)
        val bytes11 = byteArrayOf()
        ByteCipher.decrypt(bytes11, 241)
        String(bytes11, charset)
        val bytes12 = byteArrayOf()
        ByteCipher.decrypt(bytes12, 136)
        String(bytes12, charset)
        val bytes13 = byteArrayOf()
        ByteCipher.decrypt(bytes13, 91)
        String(bytes13, charset)
        val bytes14 = byteArrayOf()
        ByteCipher.decrypt(bytes14, 225)
        String(bytes14, charset)
        ooOO0.oOooO0(byteArrayOf(), 153)
        // Kotlin runs property initializers and init blocks in source order, so primaryText is
        // already set when this assignment runs.
        secondaryText = StringDecoder.decode(byteArrayOf(), 50)
        StringDecoder.decode(byteArrayOf(), 18)
    }
}
