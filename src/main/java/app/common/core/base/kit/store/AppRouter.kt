package app.common.core.base.kit.store

/**
 * Hands values from the page that opens a route to the page it opens, by key; a router without
 * the key asks its parent.
 */
class AppRouter(private val parent: AppRouter?) {

    private val values = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        synchronized(values) {
            values[key] = value
        }
    }

    fun get(key: String): Any? {
        synchronized(values) {
            if (values.containsKey(key)) {
                return values[key]
            }
        }
        return parent?.get(key)
    }

    companion object {
        @JvmStatic
        var instance: AppRouter? = null
    }
}
