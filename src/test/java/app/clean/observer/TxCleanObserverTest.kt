/*
 * Exercises the cleanEnabled switch of TxCleanObserver as lifecycle events arrive. Before each
 * test MMKV is initialised and tabs 4 and 5 are registered. With no stored time, a pause leaves
 * the switch off and the first resume turns it on. With the time stored as now, the first resume
 * enables it, an immediate second resume disables it, and moving lastCleanTime back one minute
 * lets the next resume enable it again.
 */
package app.clean.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.home.registry.TabRegistry
import app.home.tab.TabItem
import app.storage.PrefsStore
import app.strings.codec.text.decoder.StringDecoder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TxCleanObserverTest {
    /**
     * getLifecycle throws, so the observer can act only on the event it is handed.
     */
    private val owner = LifecycleOwner { throw UnsupportedOperationException() }

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        TabRegistry.instance.register(TabItem(4) { true })
        TabRegistry.instance.register(TabItem(5) { true })
    }

    @Test
    fun aFreshInstallTakesTheFirstCleanTabsSwitch() {
        val observer = TxCleanObserver()
        observer.onStateChanged(owner, Lifecycle.Event.ON_PAUSE)
        assertFalse(observer.cleanEnabled.get())
        observer.onStateChanged(owner, Lifecycle.Event.ON_RESUME)
        assertTrue(observer.cleanEnabled.get())
    }

    @Test
    fun afterInstallTheEntryOpensOnlyOnceItsBackOffHasPassed() {
        // Stores the current time in milliseconds under the decoded key before the observer is
        // built.
        PrefsStore.instance.store.encode(StringDecoder.decode(byteArrayOf(), 79), System.currentTimeMillis())
        val observer = TxCleanObserver()
        observer.onStateChanged(owner, Lifecycle.Event.ON_RESUME)
        assertTrue(observer.cleanEnabled.get())
        observer.onStateChanged(owner, Lifecycle.Event.ON_RESUME)
        assertFalse(observer.cleanEnabled.get())
        // Moving the last clean back by 60 × 1000 ms puts it outside the wait that the second
        // resume ran into.
        observer.lastCleanTime -= 60 * 1000
        observer.onStateChanged(owner, Lifecycle.Event.ON_RESUME)
        assertTrue(observer.cleanEnabled.get())
    }
}
