/*
 * Checks ThrottledObserver: within its window only the first value reaches onThrottled, and each
 * dropped value is logged with a fixed prefix. After a real two-second wait, the next value passes
 * again.
 */
package app.storage.scan

import androidx.lifecycle.MutableLiveData
import app.text.crypt.core.codec.impl.StringCipher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ThrottledObserverTest {

    @Test
    fun passesOneValueInTwoSecondsAndLogsTheDroppedOnes() {
        val passed = mutableListOf<String?>()
        val data = MutableLiveData<String>()
        // observeForever needs no lifecycle owner, so each set value is delivered at once on the
        // test thread.
        data.observeForever(object : ThrottledObserver<String>() {
            override fun onThrottled(value: String?) {
                passed.add(value)
            }
        })
        // Clears earlier logs so that only this test's dropped values are matched.
        ShadowLog.clear()
        data.value = "a"
        data.value = "b"
        data.value = "c"
        assertEquals(listOf("a"), passed)
        // the dropped values are logged after the hidden log text
        val dropped = StringCipher.decode(byteArrayOf(), 22)
        // Filtering by the prefix ignores other log lines; "b" and "c" must appear in the order
        // they were set.
        assertEquals(listOf(dropped + "b", dropped + "c"), ShadowLog.getLogs().map { it.msg }.filter { it.startsWith(dropped) })

        // A real sleep rather than looper idling, because the window has to run out before "d" is
        // set.
        Thread.sleep(2000)
        data.value = "d"
        assertEquals(listOf("a", "d"), passed)
    }
}
