package app.cache.kv

import com.tencent.mmkv.MMKV

/**
 * Lazily created holder of the default MMKV instance.
 */
class KvStore() {

    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val store = lazy { KvStore() }
        val instance: KvStore by store
        @JvmName("instanceOf")
        fun getInstance(): KvStore = instance
    }

}
