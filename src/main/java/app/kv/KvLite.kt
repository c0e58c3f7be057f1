package app.kv

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Suspending access to the values of [KvStore], off the main thread. */
internal object KvLite {

    suspend fun getKvRaw(key: String): Any? = withContext(Dispatchers.IO) { KvStore.getPrefs().all[key] }

    suspend fun putKv(key: String, value: String): Any = withContext(Dispatchers.IO) { KvStore.putString(key, value) }
}
