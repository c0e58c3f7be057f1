package app.common.time.server

import com.tencent.mmkv.MMKV

/** The server-time values, in the app's key-value store. */
object ServerTimeStore {

    @JvmStatic
    fun save(key: String, value: Long) {
        MMKV.defaultMMKV().encode(key, value)
    }

    @JvmStatic
    fun load(key: String): Long? = MMKV.defaultMMKV().takeIf { it.containsKey(key) }?.decodeLong(key, 0L)
}
