package app.core.inject

/** A value created on first use. */
fun <T> inject(initializer: () -> T): Lazy<T> = lazy(initializer)
