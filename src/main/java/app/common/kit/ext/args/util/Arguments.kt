package app.common.kit.ext.args.util

import app.common.core.base.kit.store.AppRouter

/**
 * The value handed to a page under [key], if any.
 */
fun getArgument(store: AppRouter, key: String): Any? = store.get(key)
