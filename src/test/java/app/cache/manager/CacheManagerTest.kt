package app.cache.manager

import app.cache.kv.KvStore
import app.cleanup.helper.BaseCleanupHelper
import app.cleanup.helper.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheManagerTest {

    /** A scene whose scan reports to a callback: keeps what it was last given. */
    private class ScanScene : BaseCleanupHelper() {
        var calls = 0
        var callback: (() -> Unit)? = {}
        override fun addCallback(callback: (() -> Unit)?) {
            calls++
            this.callback = callback
        }
    }

    private val id = 9_901
    private val scene = ScanScene().also { EventBus.getInstance().register(id, it) }

    @After
    fun unregister() {
        (EventBus.getInstance().getMap() as MutableMap<Int, BaseCleanupHelper>).remove(id)
    }

    @Test
    fun inTheBackgroundEachSceneLosesItsCallbackInTheForegroundOnlyPastTheStoredTime() {
        val key = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 236)
        val manager = CacheManager()

        // in the foreground with a stored time an hour ago, the callbacks stay
        KvStore.getInstance().mmkv.encode(key, System.currentTimeMillis() - 3_600_000L)
        manager.refreshCache(true)
        assertEquals(0, scene.calls)

        // the app left the foreground: every registered scene's callback is cleared
        manager.refreshCache(false)
        assertEquals(1, scene.calls)
        assertEquals(null, scene.callback)

        // in the foreground, a stored time more than 4 hours ago clears them as well
        KvStore.getInstance().mmkv.encode(key, System.currentTimeMillis() - 5 * 3_600_000L)
        manager.refreshCache(true)
        assertEquals(2, scene.calls)
        KvStore.getInstance().mmkv.removeValueForKey(key)
    }
}
