/*
 * Puts files in the app cache, with matching search records in the gallery database's in-memory
 * records. It then runs the recycle bin's restore, delete and clean jobs directly and checks the
 * files and records afterward. Each test starts from an emptied record list, and every job's run()
 * is expected to return true.
 */
package app.gallery.job.recycled

import android.os.Looper
import app.common.file.FileUtils
import app.data.model.SearchRecord
import app.db.GalleryDatabase
import app.db.GalleryDatabase_Impl
import app.jobs.queue.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The recycle bin's jobs, run as a job queue runs them (nothing in these sources queues them but the preview page's
 * restore button). The bin's records live in the test stand-in of the gallery database (its real SQL is hidden).
 */
@RunWith(RobolectricTestRunner::class)
class RecycledJobsTest {
    /**
     * One day in milliseconds (86,400,000). It is a Long, so daysAgo * day in binned multiplies as
     * Long.
     */
    private val day = 24 * 60 * 60 * 1000L
    private lateinit var records: GalleryDatabase_Impl.RecordsInMemory

    @Before
    fun emptyBin() {
        // The cast needs the database singleton to be the generated implementation. The records
        // are cleared because the singleton outlives each test.
        records = (GalleryDatabase.galleryDatabase as GalleryDatabase_Impl).records
        records.clear()
    }

    /**
     * Writes a three-byte file and inserts a record pointing at it, whose last field is now minus
     * daysAgo days; for example, daysAgo 10 gives now minus 864,000,000 ms.
     */
    private fun binned(id: Long, name: String, url: String, daysAgo: Int = 0): Pair<File, SearchRecord> {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val record = SearchRecord(id, file.path, System.currentTimeMillis(), url, System.currentTimeMillis() - daysAgo * day)
        records.insert(record)
        return file to record
    }

    @Test
    fun restoringAPictureCopiesItBackToThePicturesAndLeavesTheBin() {
        // a picture's url starts with the prefix the record's isValidUrl reads (hidden string 83)
        val (_, record) = binned(1, "a.jpg", tools.text.codec.decoder.StringDecoder.decode(byteArrayOf(), 83) + "/a.jpg")

        assertTrue(TrashItemJob(Job.JobPayload(record)).run())

        // The restored copy is looked for under the DCIM directory, joined with hidden string 22
        // and the file's name.
        val restored = File(FileUtils.getDcimDirectory() + tools.text.codec.decoder.StringDecoder.decode(byteArrayOf(), 22) + "a.jpg")
        assertTrue(restored.exists())
        assertEquals(emptyList<SearchRecord>(), records.getAll())
    }

    @Test
    fun deletingAnItemRemovesItsFileAndItsRecord() {
        val (file, record) = binned(2, "b.jpg", "b")
        val (other, _) = binned(3, "c.jpg", "c")

        assertTrue(DeleteItemJob(Job.JobPayload(record)).run())

        // The record may go after run() returns, so the test polls every 20 ms for up to five
        // seconds until only one record is left.
        val end = System.currentTimeMillis() + 5000
        while (records.getAll().size > 1 && System.currentTimeMillis() < end) Thread.sleep(20)
        assertFalse(file.exists())
        assertTrue(other.exists())
        assertEquals(listOf(3L), records.getAll().map { it.id })
    }

    @Test
    fun cleaningRemovesOnlyItemsBinnedMoreThanSevenDaysAgo() {
        val (old, _) = binned(4, "old.jpg", "o", daysAgo = 10)
        val (recent, _) = binned(5, "new.jpg", "n", daysAgo = 2)

        assertTrue(CleanRecycledDataJob().run())
        // Idling the main looper lets any work the job posted to the main thread finish before
        // files and records are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(old.exists())
        assertTrue(recent.exists())
        // Item 4, ten days old, is removed and item 5, two days old, stays, so the cutoff lies
        // between them.
        assertEquals(listOf(5L), records.getAll().map { it.id })
    }
}
