package app.store.mmkv

import com.tencent.mmkv.MMKV

/** Cache entries kept in their own MMKV file, so that [clearAll] leaves the app's other values alone. */
object CacheHelper {

    private val kv: MMKV
        get() = MMKV.mmkvWithID("cache")

    fun saveValue(key: String, value: String) {
        kv.encode(key, value)
    }

    fun saveEntry(key: String, value: String) = saveValue(key, value)

    /** Marks [key] as seen. */
    fun markKey(key: String) {
        kv.encode(key, true)
    }

    fun removeValue(key: String) {
        kv.removeValueForKey(key)
    }

    fun deleteValue(key: String) = removeValue(key)

    fun clearAll() {
        kv.clearAll()
    }
}
