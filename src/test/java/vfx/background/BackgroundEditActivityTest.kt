/*
 * Drives BackgroundEditActivity, started with the five extras built in launch, and checks its main
 * flows. These are the category tabs and template list built from the view model's live data,
 * saving to the media store, the exit and cancel confirmations (also after recreation), preview
 * and re-edit, the segmentation bitmap placed on the canvas, and the channel and notice handlers.
 * Nearly every action is followed by idle, which advances the main looper by a second so delayed
 * posts run too. The analytics tracker added for the notice is removed in a finally block.
 */
package vfx.background

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.os.Bundle
import android.view.MotionEvent
import android.widget.TextView
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.background.edit.handler.ExitBitmapObserver
import app.background.edit.handler.ExitDialogButtonHandler
import app.background.edit.handler.ExitFragmentClickHandler
import app.cache3.AnalyticsHub
import app.core.util.EventTracker
import app.main.core.background.edit.dialog.RouterHandler
import app.codec.text.core.impl.StringDecoder
import app.main.core.background.edit.dialog.Edit2IvFragmentHandler
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0
import org.robolectric.shadows.ShadowToast
import app.background.edit.handler.getBinding
import app.changebg.data.ImageBundle
import app.changebg.data.ImageConfigItem
import app.support.text.codec.core.StringCodec
import app.ui.dialog2.ChangeBgDialog
import core.dialog.ConfirmDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import support.strings.codec.cipher.StringCipher
import java.io.ByteArrayOutputStream
import java.time.Duration
import app.testing.MediaProvider
import app.testing.serveTheActivityServiceUnderItsHiddenName

@RunWith(RobolectricTestRunner::class)
class BackgroundEditActivityTest {

    /**
     * idleFor moves the fake clock forward one second, so runnables posted with a delay of up to
     * that long run as well as those due now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Starts the editor as the template carousel does: position, type, photo path, template name and URL. */
    private fun start(): BackgroundEditActivity {
        // launch has already run setup, so the activity is resumed; the extra idle lets work
        // posted during startup finish.
        val activity = launch().get()
        idle()
        return activity
    }

    /**
     * This is kept apart from start so a test can hold the controller and recreate the activity.
     */
    private fun launch(): ActivityController<BackgroundEditActivity> {
        // Both integer extras are 0. The first test's title check depends on the name extra being
        // Sea.
        val intent = Intent(RuntimeEnvironment.getApplication(), BackgroundEditActivity::class.java)
            .putExtra(StringCodec.decode(byteArrayOf(), 151), 0)
            .putExtra(StringCipher.decode(byteArrayOf(), 0), 0)
            .putExtra(StringCodec.decode(byteArrayOf(), 66), "/sdcard/DCIM/me.jpg")
            .putExtra(StringCipher.decode(byteArrayOf(), 252), "Sea")
            .putExtra(StringCipher.decode(byteArrayOf(), 236), "https://img.invalid/sea.png")
        return Robolectric.buildActivity(BackgroundEditActivity::class.java, intent).setup()
    }

    /**
     * Every template gets id 1. typeSort and type place it in a category, and its URL ends in its
     * own name plus .png, so tapping City later yields City.png.
     */
    private fun item(name: String, type: String, typeSort: String) =
        ImageConfigItem("1", typeSort, name, type, "https://img.invalid/$name.png", null, null, null)

    @Test
    fun chosenCategoryAndTemplateBecomeTheBackground() {
        val activity = start()
        val binding = BackgroundEditActivity.getBinding(activity)
        assertEquals("Sea", binding.tvTitle.text.toString())

        // the model posts the categories as it loads, the list observer derives them again
        activity.viewModel.types.value = listOf("Nature", "Urban")
        activity.viewModel.config.value =
            ImageBundle(listOf("Sea", "Forest", "Lake", "Hill", "Field").map { item(it, "Nature", "1") } + item("City", "Urban", "2"))
        idle()

        // one tab per category, the list grouped by category
        val tabs = binding.tabContainer.tabLayout
        assertEquals(listOf("Nature", "Urban"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(listOf("Sea", "Forest", "Lake", "Hill", "Field", "City"), activity.items.map { it.name })
        // selectionMap maps a tab index to the half-open range its templates occupy in items. The
        // five Nature templates give 0 to [0, 5], and the single Urban one after them gives 1 to
        // [5, 6].
        assertEquals(mapOf(0 to listOf(0, 5), 1 to listOf(5, 6)), activity.selectionMap)

        // choosing a category scrolls the list to its first template
        val list = binding.bgListLayout.recyclerView
        val shown = list.layoutManager as LinearLayoutManager
        // Before any category is chosen, City at position 5 is not yet on screen.
        assertTrue(shown.findLastVisibleItemPosition() < 5)
        // a touch on the list marks it, choosing a category clears the mark
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        assertTrue(activity.loading)
        tabs.getTabAt(1)!!.select()
        idle()
        assertFalse(activity.loading)
        // Tab 1's range starts at 5, so choosing it scrolls City into view; as the sixth and last
        // item, it ends up as the last visible row.
        assertEquals(5, shown.findLastVisibleItemPosition())

        // a tap on a template applies it: its URL and name, the check mark and the title
        activity.adapter.getOnItemClickListener()!!.onItemClick(activity.adapter, list, 5)
        idle()
        assertEquals("https://img.invalid/City.png", activity.pageViewModel.imageUrl.value)
        assertEquals("City", activity.pageViewModel.imageName.value)
        assertEquals(5, activity.adapter.selectedPosition)
        assertEquals("City", binding.tvTitle.text.toString())

        // a config with no templates empties the list
        activity.viewModel.config.value = ImageBundle(emptyList())
        idle()
        // With no templates, no category has a range, so the map ends up empty.
        assertEquals(emptyMap<Int, List<Int>>(), activity.selectionMap)
    }

    @Test
    fun saveWritesThePictureToTheGalleryAndShowsTheResult() {
        val provider = MediaProvider()
        // Registering MediaProvider under the MediaStore authority routes the save's insert into
        // it, where rows counts it.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, provider)
        val written = ByteArrayOutputStream()
        val activity = start()
        // The output stream is registered for the image URI ending in 1, the row the first insert
        // is expected to produce; written collects the encoded picture bytes.
        shadowOf(activity.contentResolver)
            .registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), written)
        val binding = BackgroundEditActivity.getBinding(activity)

        binding.layoutToolbar.btnSave.performClick()
        // The save finishes asynchronously. Up to 200 rounds each sleep 10 ms and advance the
        // looper a second, and they do nothing further once the result layout is visible.
        repeat(200) {
            if (binding.resultLayout.visibility != View.VISIBLE) {
                Thread.sleep(10)
                idle()
            }
        }

        assertEquals(1, provider.rows)
        assertTrue(written.size() > 0)
        assertEquals(View.VISIBLE, binding.resultLayout.visibility)
        assertEquals(View.INVISIBLE, binding.contentLayout.visibility)
        assertTrue(binding.canvasView.needRender)
        // The width stored in the page model must equal the canvas view's width when the save ran.
        assertEquals(binding.canvasView.width, activity.pageViewModel.pageViewModel.value!!.width)
    }

    @Test
    fun backWhileEditingAsksAndLaterLeaves() {
        val activity = start()
        // While editing, the first back press shows a ChangeBgDialog, tagged with its simple class
        // name, instead of finishing.
        activity.onBackPressed()
        idle()
        val tip = activity.supportFragmentManager.findFragmentByTag(ChangeBgDialog::class.java.simpleName) as ChangeBgDialog
        assertEquals(activity.getString(app.background.R.string.change_bg_exit_tip1), tip.binding.titleText.text.toString())

        // "OK" keeps the editor open
        tip.binding.positiveButton.performClick()
        idle()
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        idle()
        val again = activity.supportFragmentManager.findFragmentByTag(ChangeBgDialog::class.java.simpleName) as ChangeBgDialog
        // On the second tip, the neutral button is the one that finishes the editor.
        again.binding.neutralButton.performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cancelAsksToConfirmAndLeaveCloses() {
        val activity = start()
        BackgroundEditActivity.getBinding(activity).layoutToolbar.btnCancel.performClick()
        idle()
        // single() also proves that only one ConfirmDialogFragment is shown after a cancel tap.
        val confirm = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().single()
        assertEquals(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 38), confirm.tag)
        assertFalse(activity.isFinishing)

        (confirm.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The AlertDialog's positive button is the leave action, which finishes the editor.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun leaveStillClosesWhenTheEditorWasRecreatedWithTheConfirmationOpen() {
        // recreating stops the editor
        serveTheActivityServiceUnderItsHiddenName()
        val editor = launch()
        idle()
        BackgroundEditActivity.getBinding(editor.get()).layoutToolbar.btnCancel.performClick()
        idle()
        // recreate destroys the activity and builds a new one from saved state, and the fragment
        // manager restores the open confirmation. Its leave button must therefore act on the new
        // activity.
        val activity = editor.recreate().get()
        idle()
        // single() shows the restored confirmation was not added a second time by the new
        // activity.
        val confirm = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().single()
        (confirm.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun previewReeditAndBackFromPreview() {
        val activity = start()
        val binding = BackgroundEditActivity.getBinding(activity)

        // Generate enters preview mode. Reedit below must undo all of it, including the canvas's
        // preview flag.
        binding.layoutAction.btnGenerate.performClick()
        idle()
        assertEquals(View.VISIBLE, binding.previewLayout.visibility)
        assertEquals(View.INVISIBLE, binding.editActionLayout.visibility)

        binding.layoutAction.btnReedit.performClick()
        idle()
        assertEquals(View.INVISIBLE, binding.previewLayout.visibility)
        assertEquals(View.VISIBLE, binding.editActionLayout.visibility)
        assertEquals(View.VISIBLE, binding.editToolLayout.visibility)
        assertFalse(binding.canvasView.isPreviewMode)

        // in preview, back leaves at once
        binding.layoutAction.btnGenerate.performClick()
        idle()
        activity.onBackPressed()
        idle()
        // No tip fragment was added, unlike the same back press while editing in
        // backWhileEditingAsksAndLaterLeaves.
        assertNull(activity.supportFragmentManager.findFragmentByTag(ChangeBgDialog::class.java.simpleName))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun segmentedPhotoBecomesTheCanvasBackgroundAndClosesTheWait() {
        val activity = start()
        val canvas = BackgroundEditActivity.getBinding(activity).canvasView
        // adapterFactory.value gives the wait dialog the observer is expected to close. The same
        // instance is shown again later, so the first dismissal must have fully removed it.
        val waiting = activity.adapterFactory.value
        waiting.show(activity.supportFragmentManager, "wait")
        idle()
        assertTrue(waiting.isAdded)

        // the segmentation answers a PNG in Base64: it is shown behind the canvas
        val png = ByteArrayOutputStream()
        // A 3 by 2 ARGB bitmap is compressed to PNG at quality 100, then Base64-encoded with flag
        // 0 (DEFAULT), the text form the observer decodes.
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        // A new ExitBitmapObserver over the activity is called directly with the string, so no
        // live data or network is involved.
        ExitBitmapObserver<Any>(activity).onChanged(Base64.encodeToString(png.toByteArray(), 0))
        idle()
        assertFalse(waiting.isAdded)
        val shown = canvas.background as BitmapDrawable
        // assertSame shows the canvas background and layer 1 hold one drawable object, not two
        // decoded copies.
        assertSame(shown, canvas.layers[1].drawable)

        // no answer: the wait closes, the background stays
        waiting.show(activity.supportFragmentManager, "wait")
        idle()
        // A null result only closes the wait; the background drawable is left as it was.
        ExitBitmapObserver<Any>(activity).onChanged(null)
        idle()
        assertFalse(waiting.isAdded)
        assertSame(shown, canvas.background)
    }

    @Test
    fun channelButtonOpensTheChannelDialogElsewhereTellsByToast() {
        val activity = start()
        val button = BackgroundEditActivity.getBinding(activity).btnBack

        // any other channel: a toast, no dialog
        ExitDialogButtonHandler(activity).invoke(button)
        idle()
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(cn.app.shell.R.id.toast_text)
        assertEquals(StringDecoder.decode(byteArrayOf(), 170), toast.text.toString())
        assertNull(activity.supportFragmentManager.findFragmentByTag(ooOO0.oOooO0(byteArrayOf(), 199)))

        // the channel the app's meta-data names (both names hidden: passed under the code's placeholders)
        val app = RuntimeEnvironment.getApplication()
        // The app's meta-data is replaced through the shadow package manager, so the handler's
        // next read of application metadata finds the expected value under the expected key.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
            Bundle().apply { putString(StringDecoder.decode(byteArrayOf(), 78), ooOO0.oOooO0(byteArrayOf(), 111)) }
        ExitDialogButtonHandler(activity).invoke(button)
        idle()
        // With matching meta-data, the same kind of call adds an Edit2IvFragmentHandler under that
        // tag.
        assertTrue(activity.supportFragmentManager.findFragmentByTag(ooOO0.oOooO0(byteArrayOf(), 199)) is Edit2IvFragmentHandler)
    }

    @Test
    fun noticeClickLogsThePageShowsTheNoticeAndOkClosesIt() {
        val activity = start()
        val pages = mutableListOf<String>()
        val tracker = object : EventTracker {
            override fun trackPage(name: String) { pages += name }
            override fun trackEvent(name: String, map: Map<String, String>) {}
        }
        // The tracker is added only around the click, so any page it records comes from this
        // handler. The finally block removes it even if the click throws.
        AnalyticsHub.listeners.add(tracker)
        try {
            ExitFragmentClickHandler(activity).invoke(BackgroundEditActivity.getBinding(activity).btnBack)
            idle()
        } finally {
            AnalyticsHub.listeners.remove(tracker)
        }
        // Exactly one page name is logged per click.
        assertEquals(listOf(ooOO0.oOooO0(byteArrayOf(), 157)), pages)

        // the notice shows its text (hidden string 74) under its tag; OK closes it and its result is ignored
        val notice = activity.supportFragmentManager.findFragmentByTag(ooOO0.oOooO0(byteArrayOf(), 255)) as RouterHandler
        val dialog = notice.dialog as AlertDialog
        assertEquals(StringDecoder.decode(byteArrayOf(), 74), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // After OK, the notice is gone from the fragment manager while the editor stays open.
        assertNull(activity.supportFragmentManager.findFragmentByTag(ooOO0.oOooO0(byteArrayOf(), 255)))
        assertFalse(activity.isFinishing)
    }
}
