/*
 * Loops until notification access is granted, then saves a cache entry and has the cover fragment
 * start observing app state.
 */
package app.notify.content

import app.core.AppComponentHolder
import app.notification2.NotificationCache
import app.store.mmkv.CacheHelper

suspend fun checkNotifyPermission(fragment: NotifyCoverFragment) {

    // Spins until notification access has been granted
    while (!NotificationCache.hasPermission(AppComponentHolder.baseAppComponent.app)) {

    }

    // Reached only after access is granted, so this entry is never written before that.
    CacheHelper.saveEntry(
        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 21),
        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 62)
    )

    // Called last, after the cache entry is saved.
    fragment.observeAppState()
}
