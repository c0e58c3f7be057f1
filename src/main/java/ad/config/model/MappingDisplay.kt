/*
 * Builds a per-key state map from a remote parameter that holds a JSON list of enabled names, then
 * renders that map as label:state pairs. Construction fills the inherited values map once, and
 * toString reads it back through lookup.
 */
package ad.config.model

import app.config.model.ParamStore
import ad.strings.codec.StringDecoder
import app.util.json.JsonUtils
import guard.text.TextDecoder
import java.util.Locale

class MappingDisplay : MessageBase() {

    init {
        // The parameter key is XOR-chained and unwound from back to front.
        val bytes = byteArrayOf()
        // Each byte from index 16 down to 1 is XORed with the byte before it, then byte 0 with 67;
        // going backwards means each step uses a predecessor that is not yet changed.
        for (index in 16 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (67 xor bytes[0].toInt()).toByte()
        val key: String = String(bytes, Charsets.UTF_8)
        // An empty parameter or a null parse result gives an empty list, so every key gets the
        // second value; items are lowercased, so only lowercase keys can match.
        val enabled =
            ParamStore.getParam(key)
                .takeIf { it.isNotEmpty() }
                ?.let { JsonUtils.parseList(it, String::class.java)?.map { item ->
                    item.lowercase(Locale.getDefault())
                } }.orEmpty()
        keys.forEach { item ->
            val field =
                if (enabled.contains(item)) {
                    StringDecoder.decode(byteArrayOf(), 181)
                } else {
                    TextDecoder.decode(byteArrayOf(), 236)
                }
            values[item] = field
        }
    }

    override fun toString(): String {
        // joinToString uses its default comma-and-space separator, and a key missing from
        // orderedValues is shown as the key itself.
        return keys.joinToString { item ->
            val display = orderedValues[item] ?: item
            val state =
                if (lookup(item) == StringDecoder.decode(byteArrayOf(), 114)) {
                    StringDecoder.decode(byteArrayOf(), 223)
                } else {
                    StringDecoder.decode(byteArrayOf(), 204)
                }
            "$display:$state"
        }
    }
}
