package tools.text.codec.decoder

import java.util.Locale

/**
 * The app's hidden strings are held as (bytes, index) pairs whose bytes are not part of this
 * source. This helper decodes none of them: for each index it gives a stable placeholder, "#"
 * and the index as six hex digits, never empty and never the same for two indexes.
 */
object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, index: Int): String = String.format(Locale.US, "#%06X", index)
}
