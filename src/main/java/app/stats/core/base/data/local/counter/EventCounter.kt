/*
 * Reads event counts from MMKV's default store as RxJava Singles, through one lazily built,
 * process-wide instance.
 */
package app.stats.core.base.data.local.counter

import com.tencent.mmkv.MMKV
import io.reactivex.Single

/** The stored counts of the app's events, by event key. */
class EventCounter private constructor(private val store: MMKV) {

    /**
     * An absent key yields 0, and the read runs only when the Single is subscribed.
     */
    fun getCount(key: String): Single<Int> = Single.fromCallable { store.decodeInt(key, 0) }

    fun getTotal(key: String, defaultValue: Int): Single<Int> = Single.fromCallable { store.decodeInt(key, defaultValue) }

    companion object {
        private val instance by lazy { EventCounter(MMKV.defaultMMKV()) }

        @JvmStatic
        fun get(): EventCounter = instance
    }
}
