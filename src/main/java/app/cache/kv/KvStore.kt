package app.cache.kv

import com.tencent.mmkv.MMKV

/**
 * Lazily created holder of the default MMKV instance.
 */
class KvStore() {

    val kv: MMKV = MMKV.defaultMMKV()

    val mmkv: MMKV
        get() = kv

    companion object {
        private val store = lazy { KvStore() }
        val instance: KvStore by store

        @JvmName("requireInstance")
        fun getInstance(): KvStore = instance
    }

}
