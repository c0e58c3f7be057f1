/*
 * Describes a serializable route made of an app name, a suffix path, a template and path lines. It
 * derives an entry map, an ordered key list and one joined path from them. parseEntries fills
 * these lazily, and equals, hashCode, getValueAt, toMap and prepare each call it first, so callers
 * need no set-up step. Equality and hashing depend on the joined path alone.
 */
package ad.config.model

import app.util.codec.TextDecoder
import app.util.crypto.TextCipher
import java.io.Serializable

class PathRoute(
    val appName: String,
    val suffixPath: String,
    val paths: MutableList<String>,
    val pathTemplate: String
) : Serializable {

    /**
     * Holds the keys in path order and keeps duplicates, so a position can point at a key whose
     * map entry a later line overwrote.
     */
    @Transient
    var keys: MutableList<String> = ArrayList()

    class KeyValue(val key: String, val value: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is KeyValue) return false
            if (key == other.key && value == other.value) return true
            return false
        }

        override fun hashCode(): Int {
            return key.hashCode() * 31 + value.hashCode()
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 151)).append(key)
                .append(TextCipher.decode(byteArrayOf(), 156)).append(value)
            return builder.append(TextCipher.decode(byteArrayOf(-60), 237)).toString()
        }

    }

    /**
     * Stays empty until parseEntries runs with at least one path; once filled, it is never
     * rebuilt.
     */
    @Transient
    var entryMap: Map<String, KeyValue> = EMPTY_MAP

    @Transient
    var joinedPath: String = ""

    /**
     * Routes with different fields but the same joined path compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val route = other as PathRoute
        parseEntries()
        route.parseEntries()
        return joinedPath == route.joinedPath
    }

    override fun hashCode(): Int {
        parseEntries()
        return joinedPath.hashCode() * 31
    }

    // A deserialized route runs no constructor: it is made anew, so its transient fields start set
    private fun readResolve(): Any = PathRoute(appName, suffixPath, paths, pathTemplate)

    /** The route's name (its app name), as the route helpers log it. */
    fun name(): String = appName

    fun parseEntries() {
        if (paths.isNotEmpty()) {
            if (entryMap.isEmpty()) {
                val tmpMap = HashMap<String, KeyValue>()
                keys.clear()
                var kv: KeyValue
                for (l in paths) {
                    if (l.isNotEmpty()) {
                        // no delimiters are given, so the line stays whole
                        val parts = l.split(*arrayOf<String>())
                        kv = when {
                            parts.isEmpty() -> KeyValue("", "")
                            parts.size == 1 -> KeyValue(parts[0], "")
                            parts.size > 1 -> KeyValue(parts[0], parts[1])
                            else -> KeyValue("", "")
                        }
                    } else {
                        kv = KeyValue("", "")
                    }
                    // A repeated key replaces the earlier map entry while keys gains a second
                    // copy; an empty line maps to the empty key.
                    tmpMap[kv.key] = kv
                    keys.add(kv.key)
                }
                entryMap = tmpMap
            }
        }
        // The '/' added below makes the result non-empty, so this block runs at most once per
        // instance, and later edits to paths leave it unchanged.
        if (joinedPath.isEmpty()) {
            val template = pathTemplate.trim().takeIf { it.isNotEmpty() } ?: ""
            joinedPath = paths.joinToString(
                TextCipher.decode(byteArrayOf(), 119),
                transform = CleanupItemDelegate.FIRST_ACTION
            )
            // For appName "app", suffixPath "s", template " t " and paths ["x","y"], the result is
            // app, s and t joined by one separator, then '/', then x and y joined by the other
            // separator.
            joinedPath = arrayOf(appName, suffixPath, template).joinToString(
                TextDecoder.decode(byteArrayOf(), 252),
                transform = CleanupItemDelegate.CLEAR_ACTION
            ) + '/' + joinedPath
        }
    }

    /**
     * Get the value of the entry at a 1-based position
     *
     * @param index: 1-based position of the entry
     * @return entry value, or an empty string
     */
    fun getValueAt(index: Int): String {
        parseEntries()
        // Index 1 reads keys[0]; 0, negative indexes and anything past keys.size give an empty
        // key, and so "".
        val key = if (index - 1 >= 0 && index - 1 < keys.size) keys[index - 1] else ""
        parseEntries()
        return if (key.isNotEmpty()) {
            val value = entryMap[key]
            value?.value ?: ""
        } else {
            ""
        }
    }

    /**
     * Builds a one-entry map whose only value is the joined path, stored under a decoded key.
     */
    fun toMap(): Map<String, String> {
        val key = TextDecoder.decode(byteArrayOf(), 78)
        parseEntries()
        val pairs = arrayOf(Pair(key, joinedPath))
        return mapOf(*pairs)
    }

    /** Reads the route's entries and joined path (as [parseEntries]). */
    fun prepare() = parseEntries()

    companion object {
        private val EMPTY_MAP: Map<String, KeyValue> = emptyMap()
    }
}
