/*
 * Wraps the default MMKV instance, created once on first access of the lazy store.
 */
package app.storage5

import com.tencent.mmkv.MMKV

class KvStore private constructor() {
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        val lazyStore = lazy { KvStore() }
    }
}
