/*
 * Reads and writes strings and longs in the default MMKV store, which opens on first use.
 */
package app.keyboard

import com.tencent.mmkv.MMKV

object PrefsStore {
    private val store: MMKV by lazy { MMKV.defaultMMKV() }

    /**
     * A missing key reads as an empty string, never null.
     */
    fun getString(key: String): String = store.decodeString(key, "") ?: ""

    fun getLong(key: String, defaultValue: Long): Long = store.decodeLong(key, defaultValue)

    fun put(key: String, value: String) {
        store.encode(key, value)
    }

    fun put(key: String, value: Long) {
        store.encode(key, value)
    }
}
