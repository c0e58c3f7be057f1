/*
 * Checks that the receiver logs the intent's data for each of the two watched actions and logs
 * nothing for any other action, by calling onReceive directly under Robolectric and reading the
 * messages back from ShadowLog.
 */
package app.receiver

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import support.text.codec.strings.StringDecoder

@RunWith(RobolectricTestRunner::class)
class IntentLogReceiverTest {

    /**
     * The shadow log is cleared first so each call counts only its own lines, and the filter keeps
     * only messages ending in the intent's data string, so other log lines from the runtime cannot
     * change the count.
     */
    private fun logsOf(action: String): List<String> {
        ShadowLog.clear()
        val intent = Intent(action, Uri.parse("package:com.example.removed"))
        IntentLogReceiver().onReceive(RuntimeEnvironment.getApplication(), intent)
        return ShadowLog.getLogs().map { it.msg }.filter { it.endsWith("package:com.example.removed") }
    }

    @Test
    fun logsThePackageOfEachWatchedActionAndNothingForOthers() {
        // the two watched actions are hidden strings 227 and 101
        assertEquals(1, logsOf(StringDecoder.decode(byteArrayOf(), 227)).size)
        assertEquals(1, logsOf(StringDecoder.decode(byteArrayOf(), 101)).size)
        assertTrue(logsOf(Intent.ACTION_BATTERY_LOW).isEmpty())
    }
}
