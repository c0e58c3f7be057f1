/*
 * Only the companion can construct it; getInstance returns the instance held by the
 * AdLogger.lazyValue delegate, whose store is MMKV's default instance.
 */
package app.cache2

import app.ads.logging.AdLogger
import com.tencent.mmkv.MMKV

class CacheStore private constructor() {
    val store: MMKV = MMKV.defaultMMKV()


    companion object {
        private val cacheHolder: CacheStore by AdLogger.lazyValue { CacheStore() }

        fun getInstance(): CacheStore = cacheHolder
    }
}
