/*
 * Keeps one integer counter in MMKV's default instance, reached through a single lazily created
 * shared KeyValueStore.
 */
package app.cache

import app.support.text.codec.core.StringDecoder
import com.tencent.mmkv.MMKV
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

/**
 * 基于 MMKV 的存储管理类
 */
class KeyValueStore {

    private val store: MMKV = MMKV.defaultMMKV()

    fun setCount(value: Int) {
        store.encode(ooOO0.oOooO0(byteArrayOf(), 108), value)
    }

    fun getCount(): Int {
        // Returns 0 when nothing has been stored yet.
        return store.decodeInt(StringDecoder.decode(byteArrayOf(), 181), 0)
    }

    companion object {
        /**
         * By default, lazy creation is synchronized, so concurrent first accesses still produce
         * one store.
         */
        val instance: KeyValueStore by lazy {
            KeyValueStore()
        }
    }
}
