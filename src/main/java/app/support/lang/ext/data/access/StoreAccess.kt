package app.support.lang.ext.data.access

import app.common.core.base.kit.store.AppRouter

/** Reads a value that a page handed on through the [AppRouter], by key. */
object StoreAccess {

    @JvmStatic
    fun get(router: AppRouter, key: String): Any? = router.get(key)
}
