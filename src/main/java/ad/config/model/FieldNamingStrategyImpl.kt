/*
 * Works out the JSON name Gson uses for a field. A field whose JsonKey value matches an entry in
 * one of several key tables, or is known to Constants.translate, gets that entry's name. Otherwise
 * the field keeps its own Java name. Each table checks the key's hash first, then confirms with an
 * exact string comparison. The table names are rebuilt by decodeChained.
 */
package ad.config.model

import app.config.model.Constants
import app.common.util.collections.arrays.ext.ArrayHelpers
import app.protect.strings.codec.impl.StringDecoder
import com.google.gson.FieldNamingStrategy
import guard.strings.codec.impl.StringCipher
import java.lang.reflect.Field

/**
 * Holds no state, so each call depends only on the field passed in.
 */
class FieldNamingStrategyImpl : FieldNamingStrategy {

    @Suppress("SpellCheckingInspection")
    override fun translateName(field: Field): String {
        // Annotations are checked in declaration order, and the first one that yields a non-null
        // name wins. A JsonKey that matches nothing gives null, so the scan goes on.
        val fieldName = ArrayHelpers.asIterable(field.declaredAnnotations).firstNotNullOfOrNull {
            if (it is JsonKey) {
                val key = it.value
                // The key is looked up in each key table in turn; the first match wins.
                when (key.hashCode()) {
                    97 -> if (key == StringDecoder.decode(byteArrayOf(), 131)) decodeChained(byteArrayOf(), 12, 151) else null
                    98 -> if (key == StringCipher.decode(byteArrayOf(), 156)) decodeChained(byteArrayOf(), 10, 5) else null
                    99 -> if (key == StringDecoder.decode(byteArrayOf(), 246)) decodeChained(byteArrayOf(), 9, 171) else null
                    100 -> if (key == StringDecoder.decode(byteArrayOf(), 143)) decodeChained(byteArrayOf(), 10, 55) else null
                    else -> null
                } ?: Constants.translate(key) ?: when (key.hashCode()) {
                    3459 -> if (key == StringCipher.decode(byteArrayOf(), 49)) decodeChained(byteArrayOf(), 8, 11) else null
                    3490 -> if (key == StringCipher.decode(byteArrayOf(), 221)) decodeChained(byteArrayOf(), 13, 79) else null
                    3521 -> if (key == StringDecoder.decode(byteArrayOf(), 184)) decodeChained(byteArrayOf(), 8, 204) else null
                    else -> null
                } ?: when (key.hashCode()) {
                    3552 -> if (key == StringDecoder.decode(byteArrayOf(), 238)) decodeChained(byteArrayOf(), 10, 133) else null
                    3583 -> if (key == StringCipher.decode(byteArrayOf(), 120)) decodeChained(byteArrayOf(), 6, 186) else null
                    else -> null
                } ?: when (key.hashCode()) {
                    3614 -> if (key == StringCipher.decode(byteArrayOf(), 104)) decodeChained(byteArrayOf(), 7, 241) else null
                    3645 -> if (key == StringDecoder.decode(byteArrayOf(), 89)) decodeChained(byteArrayOf(), 8, 131) else null
                    else -> null
                }
            } else {
                null
            }
        }

        // Fields with no JsonKey, or with an unmatched key, are serialized under their declared
        // name.
        return fieldName ?: field.name
    }

    // Undoes a chained XOR: every byte was XORed with the one before it, the first one with the seed.
    private fun decodeChained(bytes: ByteArray, lastIndex: Int, seed: Int): String {
        // Going from the end downward means bytes[index - 1] still holds its encoded value when it
        // is used. For example, encoded [e0, e1] with seed s gives e1 xor e0, then e0 xor s.
        for (index in lastIndex downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor seed).toByte()
        // Decoding works in place, so the array passed in is changed.
        return String(bytes, Charsets.UTF_8)
    }
}
