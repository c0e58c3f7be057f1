package util.ext

/** A lazy value for main-thread use: created on first read, without locking. */
fun <T> fastLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
