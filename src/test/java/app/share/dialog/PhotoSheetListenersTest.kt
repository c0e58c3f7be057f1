/*
 * Tests the helper classes around the CleanupItemDelegate sheet. ShareSpanSizeLookup gives a
 * full-row item all three spans and a photo one. SheetListObserver builds the folder popup, wired
 * back to the sheet. SheetItemClickListener asks for an ad first; after a READY result it either
 * posts the picked path to ImageFolderViewModel and closes the sheet when tabTitle is set, or
 * throws when it is not. Every test first shows the sheet and idles the main looper so the sheet
 * is attached before its members are used.
 */
package app.share.dialog

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.R
import app.ads.dialog.AdDialogFragment
import app.background.model.BgItem
import app.background.model.BgSection
import app.changebg.compress.ImageFolderViewModel
import app.net.request.Request2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.model.AdConfigHolder
import ui.model.TaggedValue

@RunWith(RobolectricTestRunner::class)
class PhotoSheetListenersTest {
    /**
     * JUnit makes a new test-class instance per test, so each test gets its own activity and
     * sheet.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val sheet = CleanupItemDelegate()

    private fun photo(path: String) = BgItem().apply { this.path = path }

    private fun open() {
        sheet.show(activity.supportFragmentManager, "sheet")
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Layout id 0 and an empty convert: this adapter only carries items for the listeners to read
     * and never binds views.
     */
    private fun grid(vararg items: BgItem) = object : BaseQuickAdapter<BgItem, BaseViewHolder>(0, items.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: BgItem) {}
    }

    @Test
    fun theFullRowCellTakesTheThreeColumnsAndAPhotoOne() {
        open()
        // Index 0 is a photo and index 1 a TYPE_SELF_RATING item; the lookup is given the sheet
        // and reads these items by position.
        sheet.adapter = grid(photo("/sdcard/DCIM/a.jpg"), BgItem(BgItem.TYPE_SELF_RATING))
        val layout = GridLayoutManager(activity, 3)
        layout.spanSizeLookup = ShareSpanSizeLookup(sheet)
        assertEquals(1, layout.spanSizeLookup.getSpanSize(0))
        assertEquals(3, layout.spanSizeLookup.getSpanSize(1))
    }

    @Test
    fun theFolderListOpensThePopupThatReportsToTheSheet() {
        open()
        val folders = MutableLiveData<List<BgSection>>()
        // The sheet is the lifecycle owner and already shown, so the value set next is delivered
        // at once and the popup is built.
        folders.observe(sheet, SheetListObserver(sheet))
        folders.value = listOf(BgSection("Camera", listOf(photo("/sdcard/DCIM/a.jpg"))))
        val popup = sheet.createContentView!!
        assertEquals(1, popup.adapter.itemCount)
        assertSame(sheet, popup.adapter.listener)
        assertSame(sheet, popup.dismissCallback)
        assertEquals(R.style.imageFolderAnimator, popup.animationStyle)
    }

    /** A tap on a photo asks for the ad first; the ad dialog's forced show stops at a hidden string decoded inline. */
    private fun tapThenCloseTheAd(): () -> Unit {
        open()
        val photos = listOf(photo("/sdcard/DCIM/a.jpg"), photo("/sdcard/DCIM/b.jpg"))
        // The tab list holds the same two photos as the grid, so position 1 means b.jpg in both.
        sheet.getState().tabsLiveData.value = photos
        SheetItemClickListener(sheet).onItemClick(grid(*photos.toTypedArray()), View(activity), 1)
        // Idling throws from the ad dialog's forced show; expecting the exception lets the test go
        // on with the dialog already added as a child fragment.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        val ad = sheet.childFragmentManager.fragments.filterIsInstance<AdDialogFragment>().single()
        // Returned as a lambda so each test decides when the READY ad result is delivered and can
        // expect an exception from it.
        return { ad.resultCallback!!.accept(TaggedValue(Request2("ad"), AdConfigHolder.READY, "")) }
    }

    /**
     * Read from the ImageFolderViewModel held by the activity; null means no path was posted.
     */
    private val picked get() = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())
        .get(ImageFolderViewModel::class.java).emptyMessage.value

    @Test
    fun withATitleThePhotoPickedAfterTheAdGoesToThePageAndTheSheetCloses() {
        sheet.tabTitle = "Camera"
        tapThenCloseTheAd()()
        assertEquals("/sdcard/DCIM/b.jpg", picked)
        assertFalse(sheet.requireDialog().isShowing)
    }

    @Test
    fun withoutATitleThePickedPhotoGoesToTheEditorByAHiddenRouteWhichARouterRefuses() {
        val closeAd = tapThenCloseTheAd()
        // Without a title, delivering the ad result throws a RuntimeException here; no path is
        // posted and the activity is not finishing.
        assertThrows(RuntimeException::class.java) { closeAd() }
        assertNull(picked)
        assertFalse(activity.isFinishing)
    }
}
