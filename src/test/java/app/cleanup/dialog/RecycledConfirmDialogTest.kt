/*
 * Covers RecycledConfirmDialog and the small listeners that act on it and on AlbumGuideDialog.
 * show() gives the dialog its records and a variant string, wires a ConfirmListener that appends
 * delete or cancel to answers, and shows it; the variant decides which of two layouts is visible.
 * Other tests drive the ad-visibility consumer and the confirm and dismiss listeners. One test
 * runs a delete that removes the binned files and their database rows and finishes asynchronously.
 * The last test drives the guide's step listeners, whose navigation throws HandlerException here.
 */
package app.cleanup.dialog

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.data.model.SearchRecord
import app.db.GalleryDatabase
import app.db.GalleryDatabase_Impl
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import ui.model.AdConfigHolder
import ui.model.TaggedValue

@RunWith(RobolectricTestRunner::class)
class RecycledConfirmDialogTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each click appends one word, so the order of the list mirrors the order of the clicks.
     */
    private val answers = mutableListOf<String>()

    /**
     * Two records by default, so the message is expected to show a count of 2.
     */
    private fun show(
        variant: String,
        items: List<SearchRecord> = listOf(SearchRecord(1L, "/sdcard/DCIM/a.jpg", 0L, null, 0L), SearchRecord(2L, "/sdcard/DCIM/b.jpg", 0L, null, 0L)),
    ): Pair<AppCompatActivity, RecycledConfirmDialog> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = RecycledConfirmDialog()
        // setData and setListener are called before show, so both are in place before the dialog's
        // view is created.
        dialog.setData(items, variant)
        dialog.setListener(object : RecycledConfirmDialog.ConfirmListener {
            override fun delete() { answers += "delete" }
            override fun cancel() { answers += "cancel" }
        })
        dialog.show(activity.supportFragmentManager, "recycled_confirm")
        idle()
        return activity to dialog
    }

    private fun AppCompatActivity.isShowing() = supportFragmentManager.fragments.any { it is RecycledConfirmDialog }

    @Test
    fun showsTheCountOfTheVariantAndAnswersItsButtons() {
        // The variant (hidden string 235) picks the first message group; the message counts the items.
        val (_, dialog) = show("#0000EB")
        val views = RecycledConfirmDialog.getBinding(dialog)
        assertEquals(View.VISIBLE, views.layout.visibility)
        assertEquals(View.GONE, views.altLayout.visibility)
        // The 2 in the expected text is the number of default records.
        assertTrue(views.messageText.text.toString().contains("2#000010"))

        views.deleteButton.performClick()
        views.cancelButton.performClick()
        // Cancel and close both answer cancel, which gives three answers for three clicks.
        views.closeButton.performClick()
        assertEquals(listOf("delete", "cancel", "cancel"), answers)
    }

    @Test
    fun withNoItemsTheDialogStillOpensAndAnswers() {
        // An empty list still shows the dialog, and its cancel button still answers.
        val (_, dialog) = show("#0000EB", emptyList())
        RecycledConfirmDialog.getBinding(dialog).cancelButton.performClick()
        assertEquals(listOf("cancel"), answers)
    }

    @Test
    fun otherVariantShowsTheSecondGroupAndTheAdResultShowsOrHidesTheSlot() {
        val (_, dialog) = show("#00006E")
        val views = RecycledConfirmDialog.getBinding(dialog)
        assertEquals(View.GONE, views.layout.visibility)
        assertEquals(View.VISIBLE, views.altLayout.visibility)

        // A COLD result makes the ad slot visible; an ERROR result hides it again.
        val consumer = VisibilityConsumer<Any>(dialog)
        consumer.accept(TaggedValue(Unit, AdConfigHolder.COLD, "ad"))
        assertEquals(View.VISIBLE, views.content.visibility)
        consumer.accept(TaggedValue(Unit, AdConfigHolder.ERROR, "ad"))
        assertEquals(View.GONE, views.content.visibility)
    }

    @Test
    fun confirmAndDismissListenersCloseTheDialog() {
        val (activity, dialog) = show("#0000EB")
        // The confirm listener answers cancel and also dismisses the dialog.
        ConfirmClickListener(dialog).onClick(View(activity))
        idle()
        assertEquals(listOf("cancel"), answers)
        assertTrue(!activity.isShowing())

        // A fresh dialog is needed because the first one has been dismissed.
        val (other, second) = show("#0000EB")
        DialogDismissListener(second).onClick(View(other))
        idle()
        assertTrue(!other.isShowing())
    }

    @Test
    fun confirmingTheDeleteRemovesTheItemsFilesAndRecordsThenAnswersAndCloses() {
        // The records table is cleared, so only the three rows inserted below exist.
        val records = (GalleryDatabase.galleryDatabase as GalleryDatabase_Impl).records
        records.clear()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Two one-byte files in the cache directory are the binned ones; the third record, c.jpg,
        // has no file and must survive the delete.
        val files = listOf("a.jpg", "b.jpg").map { File(activity.cacheDir, it).apply { writeBytes(byteArrayOf(1)) } }
        val binned = files.mapIndexed { i, f -> SearchRecord(10L + i, f.path, 0L, null, 0L).also { records.insert(it) } }
        val kept = SearchRecord(12L, File(activity.cacheDir, "c.jpg").path, 0L, null, 0L).also { records.insert(it) }
        val dialog = RecycledConfirmDialog()
        dialog.setData(binned, "#0000EB")
        dialog.setListener(object : RecycledConfirmDialog.ConfirmListener {
            override fun delete() { answers += "delete" }
            override fun cancel() { answers += "cancel" }
        })
        dialog.show(activity.supportFragmentManager, "recycled_confirm")
        idle()

        DeleteConfirmClickListener(dialog).onClick(View(activity))
        val end = System.currentTimeMillis() + 5000
        // The delete finishes off the test thread, so the loop sleeps 20 ms and idles until an
        // answer arrives and only one row remains, giving up after 5 s.
        while ((answers.isEmpty() || records.getAll().size > 1) && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }

        assertEquals(listOf("delete"), answers)
        assertTrue(files.none { it.exists() })
        // Only the kept record is left in the table.
        assertEquals(listOf(kept), records.getAll())
        assertTrue(!activity.isShowing())
    }

    @Test
    fun albumGuideStepListenersMoveOnOrLeave() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val guide = AlbumGuideDialog()
        guide.show(activity.supportFragmentManager, "album_guide")
        idle()
        val firstHint = guide.binding.hintText.text.toString()

        // "Next" of the other guide form: the second tip.
        IncrementClickListener(guide).onClick(View(activity))
        // After one increment guideMode is 1, and the hint text has changed.
        assertEquals(1, guide.guideMode)
        assertTrue(firstHint != guide.binding.hintText.text.toString())

        // Both "go" steps open the album by a hidden route first: ARouter rejects the placeholder path here, so the
        // click stops there and the guide stays at its step.
        assertThrows(HandlerException::class.java) { NavigateClickListener2(guide).onClick(View(activity)) }
        assertThrows(HandlerException::class.java) { NavigateClickListener(guide).onClick(View(activity)) }
        // The failed navigations leave guideMode at 1 and the activity still running.
        assertEquals(1, guide.guideMode)
        assertTrue(!activity.isFinishing)
    }
}
