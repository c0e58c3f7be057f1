package app.cleanup.ui

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.testing.parcelled
import app.cleanup.sort.TabPickerView
import app.cleanup.vm.CleanupViewModel
import app.db.GalleryDatabase
import app.db.GalleryDatabase_Impl
import app.download.DownloadInfo
import app.media.databinding.VideoCleanBinding
import app.selection.SelectionStore
import app.taskqueue.TaskQueueTest.ProtectedMedia
import app.ui.cleanup.dialog.CleanupDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder
import java.io.File
import java.time.Duration

/** The video cleanup page, hosted in an activity as its (missing) media host would host it: nothing in these sources opens it. */
@RunWith(RobolectricTestRunner::class)
class VideoCleanupTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private lateinit var clip: File

    @Before
    fun storage() {
        SelectionStore.instance.clearItems()
        storageFile("DCIM/new.jpg", 100, 2)
        clip = storageFile("Movies/clip.mp4", 900, 3)
    }

    private fun key(index: Int) = StringDecoder.decode(byteArrayOf(), index)

    /**
     * The page's media pages and its clean dialog write their arguments under other hidden keys than they read them
     * by (see the notes): as each is attached, its arguments are handed on under the keys it reads.
     */
    private val argumentKeys = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
            val args = f.arguments ?: return
            when (f) {
                is CleanupMediaFragment -> {
                    args.putIntegerArrayList(key(27), args.getIntegerArrayList(key(98)))
                    args.putBoolean(key(137), args.getBoolean(key(185)))
                }
                is CleanupDialogFragment -> args.putSerializable(key(183), args.getSerializable(key(239)))
            }
        }
    }

    /** The page in its host, with the host's media type videos (4), once its first media page lists the videos. */
    private fun open(): Triple<AppCompatActivity, VideoCleanFragment, CleanupMediaFragment> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        val activity = controller.get()
        ViewModelProvider(activity, CleanupViewModel.Factory()).get(CleanupViewModel::class.java).tabList = 4
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(argumentKeys, true)
        val page = VideoCleanFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        controller.start().resume().visible()
        val first = activity.supportFragmentManager.fragments.filterIsInstance<CleanupMediaFragment>().first()
        val deadline = System.currentTimeMillis() + 5000
        while (first.adapter.items.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        return Triple(activity, page, first)
    }

    private fun confirmDelete(activity: AppCompatActivity, page: VideoCleanFragment) {
        (page.binding as VideoCleanBinding).cleanButton.performClick()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CleanupDialogFragment>().single()
        // its arguments can be written out, as the system does when the app goes to the background
        dialog.requireArguments().parcelled()
        dialog.requireView().findViewById<View>(cn.app.shell.R.id.confirm_btn).performClick()
        idle()
    }

    @Test
    fun theVideoPageListsTheVideosAndSavesOrDeletesTheSelectedOnes() {
        val media = Robolectric.setupContentProvider(ProtectedMedia::class.java, "media")
        media.rows += arrayOf<Any>(7L, clip.absolutePath)
        val (activity, page, first) = open()
        val binding = page.binding as VideoCleanBinding

        // two tabs, each with its sort menu; the media pages list the videos only
        assertEquals(2, binding.tabLayout.tabCount)
        assertTrue(binding.tabLayout.getTabAt(1)!!.customView is TabPickerView)
        val video = first.adapter.items.filterIsInstance<DownloadInfo>().single()
        assertEquals("clip.mp4", video.fileName)

        // nothing selected: both buttons are dimmed and do nothing
        assertFalse(binding.cleanButton.isClickable)
        assertEquals(0.5f, binding.imageCleanButton.alpha)
        SelectionStore.instance.toggleItem(video)
        idle()
        assertTrue(binding.cleanButton.isClickable)
        assertEquals(1.0f, binding.imageCleanButton.alpha)

        // save: the selected video is copied to the gallery and entered into the media store, then the loading closes
        binding.imageCleanButton.performClick()
        assertTrue(page.loadingDialog.isShowing)
        val saveDeadline = System.currentTimeMillis() + 10000
        while (page.loadingDialog.isShowing && System.currentTimeMillis() < saveDeadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        assertFalse(page.loadingDialog.isShowing)
        val insert = shadowOf(activity.contentResolver).insertStatements.single()
        val copy = File(insert.contentValues.valueSet().map { it.value.toString() }.single { File(it).isAbsolute && it.endsWith("clip.mp4") && it != clip.path })
        assertTrue(copy.exists())

        // delete: a confirm dialog; confirming starts deleting the selected video (here the system asks for the grant)
        confirmDelete(activity, page)
        assertTrue(page.loadingDialog.isShowing)
        assertNotNull(page.fragmentHelper)
        assertEquals(1, media.deletes)
        assertNotNull(shadowOf(activity).lastIntentSenderRequest)

        // the user refuses: nothing is reported deleted, the video stays selected and the loading closes
        page.fragmentHelper!!.onActivityResult(100, Activity.RESULT_CANCELED)
        idle()
        assertFalse(page.loadingDialog.isShowing)
        assertEquals(listOf(video), SelectionStore.instance.items)
    }

    /** A media store that holds the app's own videos: a delete goes through at once. */
    class OwnMedia : ProtectedMedia() {
        override fun delete(uri: Uri, s: String?, a: Array<String>?): Int = ++deletes
    }

    @Test
    fun deletingTwoSelectedVideosTakesThemOffThePageIntoTheBin() {
        val bin = (GalleryDatabase.galleryDatabase as GalleryDatabase_Impl).records.apply { clear() }
        val trip = storageFile("Movies/trip.mp4", 500, 40)
        val media = Robolectric.setupContentProvider(OwnMedia::class.java, "media")
        media.rows += arrayOf<Any>(21L, clip.absolutePath)
        media.rows += arrayOf<Any>(22L, trip.absolutePath)
        val (activity, page, first) = open()
        val videos = first.adapter.items.filterIsInstance<DownloadInfo>()
        assertEquals(setOf(21L, 22L), videos.map { it.extras!!.mediaId }.toSet())
        videos.forEach { SelectionStore.instance.toggleItem(it) }
        idle()

        confirmDelete(activity, page)

        // both are deleted from the store by their ids and kept in the bin; the rows go and the loading closes
        assertEquals(2, media.deletes)
        assertEquals(setOf(21L, 22L), bin.getAll().map { it.id }.toSet())
        assertEquals(emptyList<DownloadInfo>(), first.adapter.items.filterIsInstance<DownloadInfo>())
        assertEquals(emptyList<DownloadInfo>(), SelectionStore.instance.items)
        assertFalse(page.loadingDialog.isShowing)
    }
}
