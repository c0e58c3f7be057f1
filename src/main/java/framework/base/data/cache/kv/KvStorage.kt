package framework.base.data.cache.kv

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Observable

/** Key-value storage on MMKV; writes are observables, to be run off the main thread. */
class KvStorage private constructor() {

    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    fun saveString(key: String, value: String): Observable<Boolean> =
        Observable.fromCallable { mmkv.encode(key, value) }

    fun getString(key: String): String? = mmkv.decodeString(key, null)

    companion object {
        private val sInstance by lazy { KvStorage() }

        @JvmStatic
        fun getInstance(): KvStorage = sInstance
    }
}
