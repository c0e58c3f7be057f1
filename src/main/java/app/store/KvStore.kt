package app.store

import com.tencent.mmkv.MMKV
import tools.text.codec.decoder.StringDecoder as ByteStringLookup
import tools.text.codec.decoder.StringDecoder as StringCipher
import ad.common.util.log.base.ArrayHelpers.AdLogger

/**
 * KV存储，mmkv实例
 */
class KvStore {
    companion object {
        val instance: KvStore by AdLogger.createLazy {
            KvStore()
        }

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
        return mmkv.decodeLong(ByteStringLookup.decode(byteArrayOf(), 234), 0L)
    }

    fun setTimestamp(value: Long) {
        mmkv.encode(ByteStringLookup.decode(byteArrayOf(), 64), value)
    }

    fun setVersion(value: Long) {
        mmkv.encode(ByteStringLookup.decode(byteArrayOf(), 216), value)
    }
}
