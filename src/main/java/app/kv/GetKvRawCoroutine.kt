/*
 * Holds one key and, when invoked from a coroutine, returns KvLite.getKvRaw for it.
 */
package app.kv

internal class GetKvRawCoroutine (private val key: String) {
    suspend operator fun invoke(): Any? {
        return KvLite.getKvRaw(key)
    }
}
