/*
 * Shares one store object over the default MMKV instance and writes or reads Long values under
 * keys decoded at each call. Each method uses its own decoded key.
 */
package app.store

import com.tencent.mmkv.MMKV
import app.security.strings.codec.lookup.ByteStringLookup
import guard.strings.crypt.codec.StringCipher
import app.lib.base.util.common.ArrayHelpers.AdLogger

/**
 * KV存储，mmkv实例
 */
class KvStore {
    companion object {
        /**
         * Built on first access through AdLogger.createLazy, so defaultMMKV is first reached then
         * and MMKV must be initialised before that.
         */
        val instance: KvStore by AdLogger.createLazy {
            KvStore()
        }

        /**
         * Gives Java callers the same instance under the name instanceOf.
         */
        @JvmName("instanceOf")
        fun getInstance(): KvStore = instance
    }

    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()

    fun saveFirstTime(value: Long) {
        mmkv.encode(StringCipher.decode(byteArrayOf(), 229), value)
    }

    fun saveLastTime(value: Long) {
        mmkv.encode(StringCipher.decode(byteArrayOf(), 51), value)
    }

    fun saveTimestamp(value: Long) {
        mmkv.encode(ByteStringLookup.decode(byteArrayOf(), 125), value)
    }

    fun getTimestamp(): Long {
        // Yields 0 when nothing is stored under the key.
        return mmkv.decodeLong(ByteStringLookup.decode(byteArrayOf(), 234), 0L)
    }

    fun setTimestamp(value: Long) {
        mmkv.encode(ByteStringLookup.decode(byteArrayOf(), 64), value)
    }

    fun setVersion(value: Long) {
        mmkv.encode(ByteStringLookup.decode(byteArrayOf(), 216), value)
    }
}
