/*
 * Formats a pair as first=second, usable wherever a (Pair) -> String is expected.
 */
package app.cache.task

object PairFormatter : (Pair<String, String>) -> String {
    override fun invoke(pair: Pair<String, String>): String {
        return pair.first + "=" + pair.second
    }
}
