package com.common.kit.core.ext.delegate

/** The unsynchronised lazy of util.ext under the name its other callers import. */
fun <T> fastLazy(initializer: () -> T): Lazy<T> = util.ext.fastLazy(initializer)
