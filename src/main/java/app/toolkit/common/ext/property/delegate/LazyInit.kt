package app.toolkit.common.ext.property.delegate

/** A value made on its first use. */
fun <T> lazyInit(initializer: () -> T): Lazy<T> = lazy(initializer)
