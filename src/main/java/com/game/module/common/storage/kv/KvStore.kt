/*
 * A lazily created singleton whose mmkv field holds MMKV's default instance, fetched once when the
 * store is first built.
 */
package com.game.module.common.storage.kv

import com.tencent.mmkv.MMKV

/** The game module's key-value store. */
class KvStore private constructor() {

    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val sInstance by lazy { KvStore() }

        @JvmStatic
        fun getInstance(): KvStore = sInstance
    }
}
