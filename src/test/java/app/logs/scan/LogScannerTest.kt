/*
 * Builds a tree of files under the log folder on external storage and checks the scan result.
 * LogScanner must report exactly one item, whose only child is the one log-ending file exactly one
 * folder below the root. The item's id must equal that file's byte count.
 */
package app.logs.scan

import android.os.Environment
import app.download.ListItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tools.text.codec.decoder.StringDecoder
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LogScannerTest {

    @Test
    fun collectsTheLogFilesOneLevelBelowTheLogFolderAndAddsUpTheirSize() {
        // the log folder (hidden string 204) under external storage, and the log file ending (159)
        val root = File(Environment.getExternalStorageDirectory().absolutePath + StringDecoder.decode(byteArrayOf(), 204))
        val ending = StringDecoder.decode(byteArrayOf(), 159)
        // This 120-byte file is the only one placed where the scan should find it.
        val log = File(root, "app/a$ending").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(120)) }
        // Right depth, but the wrong ending, so it is expected to be skipped.
        File(root, "app/b.txt").writeBytes(ByteArray(7))
        // Right ending, but it sits directly in the root, not one level below, so it is skipped.
        File(root, "top$ending").writeBytes(ByteArray(9))
        File(root, "app/deep").mkdirs()
        // Right ending, but two levels below the root, so it is skipped.
        File(root, "app/deep/c$ending").writeBytes(ByteArray(11))

        val found = ArrayList<ListItem>()
        // found is read straight after this call, so the listener must run before registerListener
        // returns true.
        assertTrue(LogScanner().registerListener { found.add(it) })
        val item = found.single()
        // The 7, 9 and 11 byte files are excluded, so the total is 120 alone.
        assertEquals(120L, item.id)
        assertEquals(listOf(log.absolutePath), item.children!!.map { it.destination })
        assertEquals(120L, item.children!!.single().downloadedBytes)
    }
}
