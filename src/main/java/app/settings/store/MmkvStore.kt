/*
 * Keeps one lazily created instance wrapping the default MMKV store and reads a single integer
 * from it under a key that is rebuilt from bytes on each call.
 */
package app.settings.store

import com.tencent.mmkv.MMKV

/**
 * MmkvStore
 *
 * MMKV存储封装
 */
class MmkvStore private constructor() {

    companion object {
        // 单例 (线程安全)
        @get:JvmName("lazyInstance") private val instance by lazy { MmkvStore() }

        fun getInstance(): MmkvStore = instance
    }

    // MMKV实例
    private val mmkv: MMKV = MMKV.defaultMMKV()

    /**
     * 读取存储的整数值，默认为 0
     */
    fun readStoredInt(): Int {
        // 按字节逐个异或还原键名
        val bytes = byteArrayOf()
        // Walks indexes 8 down to 1, XORing each byte with the still-unchanged byte before it;
        // byte 0 is then XORed on its own, and the resulting bytes are read as a UTF-8 key.
        var i = 8
        while (i >= 1) {
            val prev = i - 1
            bytes[i] = (bytes[i].toInt() xor bytes[prev].toInt()).toByte()
            i = prev
        }
        bytes[0] = (bytes[0].toInt() xor 204).toByte()
        // Returns 0 when nothing is stored under the rebuilt key.
        return mmkv.decodeInt(String(bytes, Charsets.UTF_8), 0)
    }
}
