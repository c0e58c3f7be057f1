package app.kv.store

import app.kv.KvEntity
import app.kv.KvStore
import io.reactivex.rxjava3.core.Single

object KvStoreProvider {

    private val store = RxKvStore()

    fun getStore(): RxKvStore = store

    class RxKvStore {
        // Saves the text under the key when subscribed and emits the saved entry.
        fun where(key: String, text: String): Single<KvEntity> =
            Single.fromCallable { KvEntity(key, KvStore.putString(key, text)) }
    }
}
