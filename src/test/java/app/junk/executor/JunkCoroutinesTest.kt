/*
 * Runs JunkExecutor's two coroutine steps directly. The first is a scan with only LogScanner over
 * one 300-byte log file, which passes the group it finds to the callback. The second is the start
 * of a clean, which posts a result with index 107 carrying the given Section.
 */
package app.junk.executor

import android.os.Environment
import android.os.Looper
import app.download.ListItem
import app.download.Section
import app.logs.scan.LogScanner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder
import java.io.File
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class JunkCoroutinesTest {

    @Test
    fun scanHandsEachAcceptedGroupToTheCallback() {
        // one log file where the log scanner looks (hidden strings 204 and 159)
        val root = File(Environment.getExternalStorageDirectory().absolutePath + StringDecoder.decode(byteArrayOf(), 204))
        val file = File(root, "app/a" + StringDecoder.decode(byteArrayOf(), 159))
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(300))
        val executor = JunkExecutor(JunkExecutor.Builder().setItems(listOf(LogScanner())))
        // Synchronized because the callback may be called off the test thread.
        val found = Collections.synchronizedList(ArrayList<ListItem>())

        runBlocking { executor.scanJunkCoroutine { found.add(it) } }

        assertEquals(listOf(file.absolutePath), found.single().children!!.map { it.destination })
        // scanning is back to false once the coroutine returns.
        assertEquals(false, executor.scanning.get())
    }

    @Test
    fun startPostsTheCleanStartWithItsSection() {
        val executor = JunkExecutor(JunkExecutor.Builder())
        val section = Section(count = 42L, items = ArrayList())

        runBlocking { executor.startJunkCoroutine(section) }
        // Results are read only after idling the main looper, where the posted value lands.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(107, executor.results.value!!.index)
        assertSame(section, executor.results.value!!.item)
    }
}
