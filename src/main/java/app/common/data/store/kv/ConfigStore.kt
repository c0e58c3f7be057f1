package app.common.data.store.kv

import com.tencent.mmkv.MMKV

/** Flags kept across starts, each set once under its key. */
class ConfigStore private constructor() {

    private val store: MMKV by lazy { MMKV.defaultMMKV() }

    fun hasFlag(key: String): Boolean = store.decodeBool(key, false)

    fun setFlag(key: String) {
        store.encode(key, true)
    }

    companion object {
        private val shared by lazy { ConfigStore() }

        @JvmStatic
        fun getInstance(): ConfigStore = shared
    }
}
