/*
 * Tests the app scan tasks against installed packages and junk records. setUp installs two user
 * apps and one system app and starts an empty in-memory record list, which each test fills before
 * running a task. Each task hands every matching app to the consumer, which collects it into
 * found, and registerListener's result tells whether anything matched. The folder loader is also
 * called directly for records that share a folder.
 */
package app.scan.apk

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import androidx.core.util.Consumer
import app.cache.model2.FullRecord
import app.database.AppDatabaseHolder_Impl
import app.download.DownloadInfo
import app.download.ListItem
import app.scan.folder.loader.FolderScanLoader
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app scans of the clean-up scenes, run as their executor runs them: installed apps are matched with the junk
 * database's records (a test-only in-memory database: its Room implementation is out of the build). No folder has
 * been granted here (its key is hidden), so each app found is handed on with nothing in it.
 */
@RunWith(RobolectricTestRunner::class)
class AppScanTasksTest {
    /**
     * Replaced in setUp before each test, so records added in one test never reach another.
     */
    private lateinit var records: AppDatabaseHolder_Impl.RecordsInMemory
    private val found = mutableListOf<ListItem>()
    private val consumer = Consumer<ListItem> { found.add(it) }

    /**
     * The seventh argument, which holds a folder path in the shared-folder test, is null here, so
     * these records point at no folder.
     */
    private fun record(packageName: String) =
        FullRecord(0L, packageName, "cache", 7, 7, "", null, null, 1)

    @Before
    fun setUp() {
        records = AppDatabaseHolder_Impl.emptyRecords()
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // FLAG_SYSTEM marks the third package as a system app; with flags 0 the other two count as
        // user apps.
        for ((name, flags) in listOf("com.example.chat" to 0, "com.example.notes" to 0,
                "com.example.system" to ApplicationInfo.FLAG_SYSTEM)) {
            packages.installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name; this.flags = flags }
            })
        }
    }

    @Test
    fun appScansHandOnTheUserAppsThatHaveJunkRecordsAndTheirCleanDeletesTheFiles() {
        // Only chat is both a user app and recorded: the system app's record is dropped, and notes
        // has no record, so exactly one item is listed.
        records.items += listOf(record("com.example.chat"), record("com.example.system"))
        assertTrue(AllAppsScanTask().registerListener(consumer))
        assertEquals(listOf("com.example.chat"), found.map { it.subtitle })
        // Type 1 comes from the all-apps scan and 16 from the logged-apps scan below. The id stays
        // 0 because no folder was scanned, so no size was added to it.
        assertEquals(listOf(1), found.map { it.type })
        assertEquals(0L, found.single().id)

        found.clear()
        assertTrue(LoggedAppsScanTask().registerListener(consumer))
        assertEquals(listOf("com.example.chat"), found.map { it.subtitle })
        assertEquals(listOf(16), found.map { it.type })

        val junk = File.createTempFile("junk", ".log").apply { writeText("x") }
        // accepts on an item whose child points at the temp file removes that file from disk.
        assertTrue(AllAppsScanTask().accepts(ListItem(children = listOf(DownloadInfo(destination = junk.path)))))
        assertFalse(junk.exists())
    }

    @Test
    fun aFolderThatTwoRecordsShareIsCountedOnce() {
        val folder = File(Environment.getExternalStorageDirectory(), "chat/cache").apply { mkdirs() }
        File(folder, "a.log").writeText("12345")
        val shared = FullRecord(0L, "com.example.chat", "cache", 7, 7, "", "chat/cache", null, 1)
        // Two identical records point at the same folder. The loader must list a.log once, and the
        // id of 5 is its five bytes counted once rather than 10.
        FolderScanLoader().loadFolders(mapOf("com.example.chat" to listOf(shared, shared.copy())), consumer, 16)
        assertEquals(1, found.single().children!!.size)
        assertEquals(5L, found.single().id)
    }

    @Test
    fun appScansStopWhenTheDatabaseKnowsNoneOfTheApps() {
        records.items += record("com.example.system")
        // Only the system app has a record and system apps are skipped, so both scans find nothing
        // and return false.
        assertFalse(AllAppsScanTask().registerListener(consumer))
        assertFalse(LoggedAppsScanTask().registerListener(consumer))
        assertTrue(found.isEmpty())
    }

    @Test
    fun packageScanHandsOnTheAppOrAnEmptyItemWhenItHasNoRecord() {
        records.items += record("com.example.chat")
        // notes has no record, so the call returns false, yet an item with an empty subtitle is
        // still handed on.
        assertFalse(PackageScanTask("com.example.notes", "Notes").registerListener(consumer))
        assertEquals(listOf(""), found.map { it.subtitle })
        assertTrue(PackageScanTask("com.example.chat", "Chat").registerListener(consumer))
        assertEquals(listOf("", "com.example.chat"), found.map { it.subtitle })
        // An empty package name hands on nothing and returns false, so found stays at two items.
        assertFalse(PackageScanTask("", "").registerListener(consumer))
        assertEquals(2, found.size)
    }
}
