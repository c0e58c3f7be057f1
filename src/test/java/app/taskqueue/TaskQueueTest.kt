/*
 * Runs TaskQueue's media delete against a provider that throws RecoverableSecurityException on
 * every delete. The queue is expected to remove the local file, keep a record of id 7 in
 * GalleryDatabase, and send the grant request through the activity. It reports no result until
 * onActivityResult. A cancelled result then yields a single null.
 */
package app.taskqueue

import android.app.Activity
import android.app.PendingIntent
import android.app.RecoverableSecurityException
import android.app.RemoteAction
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import app.db.GalleryDatabase
import app.db.GalleryDatabase_Impl
import app.download.Callback2
import app.download.DownloadInfo
import app.media.model.ImageItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The media delete queue, started as a gallery page would start it (nothing in these sources does). */
@RunWith(RobolectricTestRunner::class)
class TaskQueueTest {

    /** A media store whose items belong to another app: deleting one needs the user's grant. It lists its [rows] (id, path). */
    open class ProtectedMedia : ContentProvider() {
        /**
         * The number of delete attempts; the test expects exactly one before the user answers.
         */
        var deletes = 0
        val rows = mutableListOf<Array<Any>>()
        /**
         * Every delete fails with a recoverable exception, and its RemoteAction carries the
         * PendingIntent the queue has to launch.
         */
        override fun delete(uri: Uri, s: String?, a: Array<String>?): Int {
            deletes++
            val grant = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
            val icon = Icon.createWithBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
            throw RecoverableSecurityException(SecurityException("not the owner"), "Allow?", RemoteAction(icon, "Allow", "Allow", grant))
        }
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        /**
         * Lists rows as (_ID, DATA); the test adds none, so queries return an empty cursor.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA)).apply { rows.forEach { addRow(it) } }
        override fun getType(uri: Uri): String? = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun deletingAnotherAppsItemAsksTheUserAndADenialReportsNothingDeleted() {
        // The database is a shared singleton, so its records are cleared first so that only this
        // test's record is counted.
        val records = (GalleryDatabase.galleryDatabase as GalleryDatabase_Impl).records.also { it.clear() }
        // "media" is the MediaStore authority, so MediaStore URIs resolve to this provider.
        val media = Robolectric.setupContentProvider(ProtectedMedia::class.java, "media")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A three-byte local file whose removal is checked below.
        val video = File(activity.cacheDir, "v.mp4").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val results = mutableListOf<ImageItem?>()
        val queue = TaskQueue()

        // One item with mediaId 7; the callback gets each result, including null.
        queue.enqueueAll(activity, listOf(DownloadInfo(extras = ImageItem(mediaId = 7, title = video.path, path = video.path))),
            Callback2 { results += it })

        // the system asks the user for the grant; the local copy is gone meanwhile
        assertEquals(1, media.deletes)
        // The activity was asked to start the grant's intent sender.
        assertNotNull(shadowOf(activity).lastIntentSenderRequest)
        assertFalse(video.exists())
        // so its backup stands in the recycle bin
        assertEquals(listOf(7L), records.getAll().map { it.id })
        // No result yet, because the queue is waiting for the user's answer.
        assertEquals(emptyList<ImageItem?>(), results)

        // Request code 100 with RESULT_CANCELED is treated as a denial, and a single null is
        // reported for the item.
        queue.onActivityResult(100, Activity.RESULT_CANCELED)
        assertEquals(listOf<ImageItem?>(null), results)
    }
}
