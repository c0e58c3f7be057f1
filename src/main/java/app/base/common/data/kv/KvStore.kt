package app.base.common.data.kv

import com.tencent.mmkv.MMKV

/** The app's default key-value store; each read answers the stored value in a [Value]. */
class KvStore private constructor(private val store: MMKV) {

    class Value(val value: Any?)

    fun getInt(key: String): Value = Value(store.decodeInt(key))

    fun getLong(key: String, defaultValue: Long): Value = Value(store.decodeLong(key, defaultValue))

    companion object {
        private val defaultStore by lazy { KvStore(MMKV.defaultMMKV()) }

        @JvmStatic
        fun getDefault(): KvStore = defaultStore

        /** One key from its parts, in order. */
        @JvmStatic
        fun buildKey(vararg parts: Any?): String = parts.joinToString("_")
    }
}
