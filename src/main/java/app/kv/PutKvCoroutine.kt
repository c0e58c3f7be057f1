/*
 * Holds a key and string value and stores them through KvLite.putKv when invoked.
 */
package app.kv

internal class PutKvCoroutine (
    private val key: String,
    private val value: String
) {

    suspend operator fun invoke(): Any {
        return KvLite.putKv(key, value)
    }
}
