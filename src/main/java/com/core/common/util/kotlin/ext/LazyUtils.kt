package com.core.common.util.kotlin.ext

/** Kotlin's [lazy] under the name its callers use. */
object LazyUtils {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
