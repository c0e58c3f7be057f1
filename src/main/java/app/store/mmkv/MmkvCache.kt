package app.store.mmkv

import com.tencent.mmkv.MMKV

/** Holder of the app's default MMKV store. */
class MmkvCache private constructor() {

    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val cache by lazy { MmkvCache() }

        @JvmStatic
        fun getInstance(): MmkvCache = cache
    }
}
