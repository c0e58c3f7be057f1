package app.storage2

import com.tencent.mmkv.MMKV

class KvStore {

    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance by lazy {
            KvStore()
        }
    }
}
