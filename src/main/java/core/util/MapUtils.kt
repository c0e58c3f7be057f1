/*
 * Wraps Kotlin's mapOf to build a read-only map of one pair.
 */
package core.util

object MapUtils {
    fun <K, V> mapOfPair(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
