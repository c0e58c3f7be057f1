package app.util.lang.functions.delegates.internal

/**
 * Creates lazily initialised values.
 */
object Lazies {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
