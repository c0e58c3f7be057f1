package app.cache

import java.util.concurrent.ConcurrentHashMap

/** Values handed between screens in memory, by key. */
class DataCache(entries: Map<String, Any>? = null) {
    private val values = ConcurrentHashMap<String, Any>()

    init {
        if (entries != null) {
            values.putAll(entries)
        }
    }

    fun get(key: String): Any? = values[key]

    /** [get] under the name the junk scene page calls it. */
    fun load(key: String): Any? = get(key)

    fun put(key: String, value: Any?) {
        if (value == null) {
            values.remove(key)
        } else {
            values[key] = value
        }
    }

    companion object {
        @JvmStatic
        var instance: DataCache? = null
    }
}
