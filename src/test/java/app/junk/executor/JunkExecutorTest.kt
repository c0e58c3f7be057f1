/*
 * Runs JunkExecutor end to end on one 300-byte log file. scan() works in the background and is
 * awaited through results, then cleanInSuspend deletes the file and reports through
 * ResultCallback. The Section from the scan is updated in place, so its count and children are
 * read again after the clean.
 */
package app.junk.executor

import android.os.Environment
import android.os.Looper
import app.download.DownloadInfo
import app.keyboard.ScopeHelper
import app.logs.scan.LogScanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JunkExecutorTest {

    /**
     * Runs up to 250 rounds of idling and 20 ms sleeps, about five seconds in all. It returns
     * without failing if done never holds, which leaves the failure to the assertions that follow.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun scanCollectsTheJunkAndCleanDeletesTheChosenFilesAndUpdatesTheTotals() {
        // one log file where the log scanner looks (hidden strings 204 and 159)
        val root = File(Environment.getExternalStorageDirectory().absolutePath + StringDecoder.decode(byteArrayOf(), 204))
        val file = File(root, "app/a" + StringDecoder.decode(byteArrayOf(), 159))
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(300))
        var cleaned: Pair<Long, List<DownloadInfo>>? = null
        val executor = JunkExecutor(JunkExecutor.Builder().setItems(listOf(LogScanner())).apply {
            resultCallback = object : JunkExecutor.ResultCallback {
                // Copies the slots, so later changes to that list do not alter what was reported.
                override fun onScanned(total: Long, slots: MutableList<out DownloadInfo>) { cleaned = total to slots.toList() }
            }
        })

        executor.scan()
        idleUntil { executor.results.value?.index == 102 }
        val section = executor.results.value!!.item!!
        // The count is the file's 300 bytes.
        assertEquals(300L, section.count)
        val chosen = section.items!!.single().children!!.toList()
        assertEquals(listOf(file.absolutePath), chosen.map { it.destination })

        ScopeHelper.launch { executor.cleanInSuspend(chosen, null, null, null) }
        idleUntil { cleaned != null }
        assertFalse(file.exists())
        assertEquals(300L, cleaned!!.first)
        assertEquals(chosen, cleaned!!.second)
        assertEquals(105, executor.results.value!!.index)
        // Cleaning 300 bytes from a count of 300 leaves 0.
        assertEquals(0L, section.count)
        assertTrue(section.items!!.single().children!!.isEmpty())
    }
}
