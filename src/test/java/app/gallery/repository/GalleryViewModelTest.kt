/*
 * Tests GalleryViewModel's two loading jobs against a fake MediaStore: Store is registered under
 * the MediaStore authority, so the jobs' queries land in its images or videos list. Each test
 * fills those lists, runs GetBucketsCoroutine or GetMediaDataCoroutine inside runBlocking, then
 * reads bucketData or mediaData. Image paths point at real files in the cache directory, since the
 * media job keeps only items whose file exists.
 */
package app.gallery.repository

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowContentResolver
import java.io.File
import app.common.text.decode.TextDecoder
import text.decode.StringDecoder
import o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0 as code
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0 as code2

/** The gallery's loader as its page drives it: the view model's bucket and media jobs over a MediaStore the test fills. */
@RunWith(RobolectricTestRunner::class)
class GalleryViewModelTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Rows of images and videos under the column names the code reads; a selection argument picks one bucket. */
    private class Store : ContentProvider() {
        val images = ArrayList<Map<String, Any?>>()
        val videos = ArrayList<Map<String, Any?>>()
        override fun onCreate() = true
        // Serves image rows unless the URI path has a video segment. Only the first selection
        // argument is used, matched against each row's "bucket" key. The projection, selection
        // text and sort order are ignored, so rows come back in the order they were added.
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor {
            val rows = (if (uri.pathSegments.contains("video")) videos else images)
                .filter { a == null || it["bucket"] == a[0] }
            // The cursor's columns are the union of all rows' keys, and a row without one of them
            // gives null there: the video row below has no item columns.
            val columns = rows.flatMap { it.keys }.distinct()
            return MatrixCursor(columns.toTypedArray()).apply { rows.forEach { row -> addRow(columns.map { row[it] }) } }
        }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * Built with each test-class instance, and JUnit creates a new instance for every test, so
     * each test starts with empty lists.
     */
    private val store = Store().also { ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, it) }
    private val viewModel = GalleryViewModel.Factory(GalleryRepository()).create(GalleryViewModel::class.java)

    /**
     * One image row carries both column sets. The bucket must be a numeric string because it is
     * also stored as a Long, so image(1, "7", p) yields id 1, bucket 7L and display name img1.jpg.
     */
    private fun image(id: Long, bucket: String, path: String) = mapOf(
        "bucket" to bucket,
        // the album columns (ImageQuery) ...
        code.ooOO0(byteArrayOf(), 157) to bucket, code.ooOO0(byteArrayOf(), 248) to "Album $bucket",
        code.ooOO0(byteArrayOf(), 75) to path,
        // ... and the item columns (MediaStoreHelper)
        code.ooOO0(byteArrayOf(), 99) to bucket.toLong(), code2.oOooO0(byteArrayOf(), 93) to path,
        code.ooOO0(byteArrayOf(), 107) to id, code2.oOooO0(byteArrayOf(), 169) to "img$id.jpg",
        code.ooOO0(byteArrayOf(), 71) to "Album $bucket", code.ooOO0(byteArrayOf(), 226) to 1_700_000_000L,
        code.ooOO0(byteArrayOf(), 254) to "image/jpeg", code.ooOO0(byteArrayOf(), 250) to "img$id",
        code2.oOooO0(byteArrayOf(), 79) to 40L, code.ooOO0(byteArrayOf(), 24) to 30L
    )

    private fun file(name: String) = File(context.cacheDir, name).apply { writeText("x") }.absolutePath

    @Test
    fun loadsTheAlbumListLedByThePlaceholderAlbumAndEndedByTheVideoAlbum() {
        val first = file("a1.jpg")
        store.images += listOf(image(1, "7", first), image(2, "7", file("a2.jpg")), image(3, "9", file("b1.jpg")))
        store.videos += mapOf(
            "bucket" to "5", TextDecoder.decode(byteArrayOf(), 26) to "5",
            StringDecoder.decode(byteArrayOf(), 85) to "Movies", TextDecoder.decode(byteArrayOf(), 141) to "/v/cover.mp4"
        )

        // The assertions read bucketData right after this, so they rely on the job having set it
        // before runBlocking returns.
        runBlocking { GetBucketsCoroutine(viewModel, context).invokeSuspend() }

        val albums = viewModel.bucketData.value!!
        // Two image buckets and one video bucket give four albums: the placeholder, then 7 and 9
        // in row order, then the video album, which also carries Int.MIN_VALUE rather than its
        // bucket 5.
        assertEquals(listOf(Int.MIN_VALUE.toString(), "7", "9", Int.MIN_VALUE.toString()), albums.map { it.bucketId })
        assertEquals(first, albums[0].coverPath)
        assertEquals(listOf("Album 7", "Album 9"), albums.subList(1, 3).map { it.bucketName })
        assertEquals(listOf(2, 1), albums.subList(1, 3).map { it.count })
        assertEquals("/v/cover.mp4", albums[3].coverPath)
    }

    @Test
    fun loadsTheImagesOfOneBucketThatStillHaveTheirFile() {
        val kept = file("c1.jpg")
        store.images += listOf(image(1, "7", kept), image(2, "7", "/gone/c2.jpg"), image(3, "9", file("d1.jpg")))

        runBlocking { GetMediaDataCoroutine(viewModel, context, "7", 0, 50, code.ooOO0(byteArrayOf(), 127)).invokeSuspend() }

        val items = viewModel.mediaData.value!!
        // Row 2 points at /gone/c2.jpg, which has no file, so only row 1 remains.
        assertEquals(1, items.size)
        // the grid and the pager load the picture from the item's title: the file's path
        assertEquals(kept, items[0].title)
        assertEquals("img1.jpg", items[0].displayName)
    }

    @Test
    fun anUnknownMediaTypeGivesAnEmptyList() {
        // A row with an existing file is present, so the empty result comes from the type alone.
        store.images += image(1, "7", file("e1.jpg"))

        runBlocking { GetMediaDataCoroutine(viewModel, context, "7", 0, 50, "other").invokeSuspend() }

        assertTrue(viewModel.mediaData.value!!.isEmpty())
    }
}
