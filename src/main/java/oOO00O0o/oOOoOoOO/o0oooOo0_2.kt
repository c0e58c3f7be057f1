package oOO00O0o.oOOoOoOO

/** Kotlin's collection helper under the obfuscated name a caller uses: the elements as a collection to remove. */
object o0oooOo0_2 {
    @JvmStatic
    fun <T> ooO00O0O(elements: Iterable<T>): Collection<T> = elements as? Collection<T> ?: elements.toList()
}
