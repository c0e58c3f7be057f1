/*
 * Holds a fixed map of decoded key strings to decoded replacement strings, built once when the
 * object initializes. lookup returns the mapped text, or the given name unchanged when no entry
 * exists.
 */
package app.databinding.state

import app.protect.strings.codec.impl.StringDecoder
import guard.runtime.strings.codec.TextDecoder

object StringTable {
    @JvmField
    val replacements: HashMap<String, String>

    init {
        replacements = hashMapOf(
            StringDecoder.decode(byteArrayOf(), 128) to TextDecoder.decode(byteArrayOf(), 67),
            StringDecoder.decode(byteArrayOf(), 170) to StringDecoder.decode(byteArrayOf(), 116),
            StringDecoder.decode(byteArrayOf(), 146) to TextDecoder.decode(byteArrayOf(), 150),
            StringDecoder.decode(byteArrayOf(), 89) to StringDecoder.decode(byteArrayOf(), 140),
        )
    }

    /**
     * The map is a mutable HashMap exposed as a field, so lookup sees any later changes to it.
     */
    @JvmStatic
    fun lookup(name: String): String = replacements[name] ?: name
}
