/*
 * Checks the junk view model's total and cleaning steps, then a silent scan run through the shared
 * scan cache. The first test totals three junk files into totalLiveData. It then registers a scan
 * executor holding those files in ScanCache.instance.executors and runs the first cleaning step.
 * It expects that step to delete only the type-1 file and to shrink the executor's section to
 * match. The second test runs runScan with a filter that reports one item, and checks the section
 * its callback receives. Both tests share the ScanCache singleton, so each removes its executor
 * entry in a finally block.
 */
package app.junk.viewmodel

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.cache.scan.ScanCache
import app.download.DownloadInfo
import app.download.ListItem
import app.download.QueueSlot
import app.download.Section
import app.junk.executor.JunkExecutor
import app.scan.folder.filter.ScanFilter
import androidx.core.util.Consumer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JunkViewModelTest {

    /**
     * Drains the main looper and checks done, sleeping 20 ms between tries, up to 250 times (about
     * 5 s). It returns quietly when the tries run out, so the assertions after it report the
     * failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /**
     * Writes size zero bytes into the app's cache directory, so a deletion can be checked on disk.
     * The type goes into priority, and downloadedBytes equals the bytes written so the totals
     * match the files.
     */
    private fun junkFile(name: String, size: Int, type: Int): DownloadInfo {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        file.writeBytes(ByteArray(size))
        return DownloadInfo(priority = type, downloadedBytes = size.toLong(), destination = file.absolutePath)
    }

    @Test
    fun totalsTheJunkAndEachCleaningStepDeletesItsFileTypeWithTheSceneExecutor() {
        // made as the junk scene makes it
        val vm = ViewModelProvider(ViewModelStore(), JunkViewModelFactory())[JunkViewModel::class.java]
        // Types are apk 1, log 4 and cache 0; the first cleaning step is expected to remove only
        // the type-1 file.
        val apk = junkFile("a.apk", 100, 1)
        val log = junkFile("b.log", 20, 4)
        val cache = junkFile("c.tmp", 3, 0)
        val files = listOf(apk, log, cache)

        vm.updateItems(files)
        // The total is 100 + 20 + 3 = 123 bytes.
        assertEquals(123L, vm.totalLiveData.value)

        // the executor of the scan (id 1) holds the scanned junk
        val executor = JunkExecutor(JunkExecutor.Builder().setLimit(1))
        // The children list is mutable so the cleaning step can drop the deleted entry; count
        // starts at the same 123 as the total.
        val section = Section(count = 123L, items = listOf(ListItem(children = files.toMutableList())))
        // The slot starts at index 102; the wait below ends once the executor posts a slot with
        // index 105.
        executor.results.post(QueueSlot(102, section))
        // Key 1 is the same number given to setLimit above, as the second test removes its
        // executor under 77 after setLimit(77).
        ScanCache.instance.executors[1] = executor
        try {
            val steps = vm.buildActions().items!!
            assertEquals(3, steps.size)
            // action is a suspend call, so runBlocking runs it here; it is expected to report
            // true.
            assertTrue(runBlocking { steps[0].action() })
            // The deletion and the section update arrive through the executor's results, so the
            // main looper is pumped until index 105 shows up.
            idleUntil { executor.results.value?.index == 105 }
            assertFalse(File(apk.destination).exists())
            assertTrue(File(log.destination).exists())
            assertTrue(File(cache.destination).exists())
            // The deleted apk takes 100 off the count: 123 - 100 = 23.
            assertEquals(23L, section.count)
            assertEquals(listOf(log, cache), section.items!!.single().children)
        } finally {
            ScanCache.instance.executors.remove(1)
        }

        // with nothing found, a first step stands before the cleaning ones
        vm.updateItems(emptyList())
        // An empty list totals 0.
        assertEquals(0L, vm.totalLiveData.value)
        // The same three cleaning steps, plus the leading one, make 4.
        assertEquals(4, vm.buildActions().items!!.size)
    }

    /** A scene's silent scan (the uninstall-residue, QQ and WeChat cards) hands the section it found to its callback. */
    @Test
    fun aSilentScanHandsTheSectionFoundToItsCallback() {
        // The section's count is expected to equal this item's id, 42.
        val found = ListItem(id = 42L)
        // The filter accepts every item and reports found at once on registration, so the scan has
        // its result without waiting.
        val filter = object : ScanFilter() {
            override fun accepts(item: ListItem) = true
            override fun registerListener(consumer: Consumer<ListItem>): Boolean {
                consumer.accept(found)
                return true
            }
        }
        val sections = ArrayList<Section>()
        try {
            runBlocking {
                // The callback collects every section runScan hands over; exactly one is expected.
                ScanCache.instance.runScan(JunkExecutor(JunkExecutor.Builder().setLimit(77).setItems(listOf(filter)))) { sections += it }
            }
        } finally {
            // Removed under 77, the number given to setLimit, so the global cache does not carry
            // this executor into other tests.
            ScanCache.instance.executors.remove(77)
        }
        assertEquals(listOf(found), sections.single().items)
        assertEquals(42L, sections.single().count)
    }
}
