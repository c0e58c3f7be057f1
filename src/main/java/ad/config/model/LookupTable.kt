/*
 * Holds a fixed, ordered set of labelled keys and a mutable map of per-key values that subclasses
 * fill in, while lookup reads that map and falls back to a default.
 */
package ad.config.model

import ad.strings.codec.StringDecoder
import guard.text.TextDecoder

abstract class LookupTable {

    @JvmField
    val orderedValues: LinkedHashMap<String, String> = linkedMapOf(
        Pair(StringDecoder.decode(byteArrayOf(), 101), TextDecoder.decode(byteArrayOf(), 207)),
        Pair(StringDecoder.decode(byteArrayOf(), 40), StringDecoder.decode(byteArrayOf(), 48)),
        Pair(TextDecoder.decode(byteArrayOf(), 1), TextDecoder.decode(byteArrayOf(), 60)),
        Pair(StringDecoder.decode(byteArrayOf(), 177), TextDecoder.decode(byteArrayOf(), 82))
    )

    @JvmField
    val values: HashMap<String, String> = HashMap()

    /**
     * Snapshot of orderedValues' keys in insertion order, which is fixed at construction; it must
     * stay declared after orderedValues because initializers run top to bottom.
     */
    @JvmField
    val keys: List<String> = orderedValues.keys.toList()

    // Missing or empty values fall back to a default.
    fun lookup(key: String): String = values[key].orEmpty().ifEmpty { StringDecoder.decode(byteArrayOf(), 19) }

}
