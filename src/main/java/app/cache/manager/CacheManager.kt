package app.cache.manager

import android.util.Log
import com.app.cache.manager.event.CallbackHolder
import app.cleanup.helper.EventBus
import app.store.mmkv.MmkvCache
import com.common.util.lang.delegate.support.AdLogger

/**
 * Clears the callbacks registered on the [EventBus] when the app state calls for it.
 */
class CacheManager {

    companion object {
        private val instance by AdLogger.lazy {
            CacheManager()
        }

        init {
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 83)
        }
    }

    /**
     * Clear all callbacks held by the EventBus entries
     */
    public fun clearCache() {
        val aMap = EventBus.getInstance().getMap()
        Log.d(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 120), oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 9) + aMap.size)

        for (entry in aMap.entries) {
            (entry.value as CallbackHolder).addCallback(null)
        }
    }

    /**
     * Clears the callbacks when the app is not in the foreground, or when it is
     * and the stored time lies more than 4 hours before now.
     *
     * 14400000 ms = 4 hours
     */
    public fun refreshCache(appOnForeground: Boolean) {
        if (appOnForeground) {
            val mmkv = MmkvCache.getInstance().mmkv
            val lastLogTime = mmkv.decodeLong(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 236), 0L
            )

            val timestampOffset = System.currentTimeMillis() - lastLogTime

            if (timestampOffset > 14400000) {
                clearCache()
            }
        } else {
            clearCache()
        }
    }
}
