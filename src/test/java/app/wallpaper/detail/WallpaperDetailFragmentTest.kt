/*
 * Hosts WallpaperDetailFragment in a bare activity with a parcelled argument bundle holding a
 * start position and a mixed list of wallpapers and an ImageSize page. It lays the pager out at
 * 1080 by 1920 and checks paging, the locked and unlocked use flows, downloading, video playback
 * and download progress. Pictures come from a local HttpServer started per test on a free port and
 * stopped after each one. Most steps wait on the main looper with idle, idleFor or idleUntil,
 * because the fragment posts its work there.
 */
package app.wallpaper.detail

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.dialog.AdDialogFragment
import app.share.model.ShareContent
import app.ui.background.adapter.ImageSize
import app.ui.background.adapter.ItemViewHolder
import app.ui.background.adapter.LoadingHolder
import app.ui.dialog2.WallpaperAdSuccessDialog
import app.ui.dialog2.WallpaperSettingDialog
import app.wallpaper.dialog.WallpaperApplyDialog
import app.wallpaper.preview.PageListener
import app.wallpaper.preview.PagerLayoutManager
import app.wallpaper.viewmodel.CleanupItemDelegate
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.time.Duration
import app.testing.idleUntil
import app.testing.parcelled
import app.cache.kv.DownloadCallback
import com.google.android.exoplayer2.ui.PlayerView
import android.widget.FrameLayout
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient
import okhttp3.Request

@RunWith(RobolectricTestRunner::class)
class WallpaperDetailFragmentTest {

    /**
     * Set only by servePicture and left null by tests that serve nothing, hence the safe call in
     * stopServer.
     */
    private var server: HttpServer? = null

    @After
    fun stopServer() {
        // Zero means the server stops without waiting for open exchanges.
        server?.stop(0)
    }

    /**
     * Wallpaper n has id "n" and owner "owner" + n, which the summary view is checked against;
     * link, kind and enabled vary per test.
     */
    private fun wallpaper(n: Int, link: String = "", enabled: Boolean = false, kind: String = "") =
        ShareContent("$n", "", link, "", kind, "owner$n", "", "", 9, 16, enabled)

    /** Serves a 9x16 PNG on this machine; gives its address. */
    private fun servePicture(): String {
        // A 9 by 16 bitmap compressed to PNG once; the same bytes are sent for every request.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(9, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Port 0 lets the system pick a free port, which the returned address reads back.
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/w.png") { exchange ->
                exchange.sendResponseHeaders(200, png.size.toLong())
                exchange.responseBody.use { it.write(png) }
            }
            start()
        }
        return "http://localhost:${server!!.address.port}/w.png"
    }

    /** Hosts the page as WallpaperDetailActivity hands it on: the tapped position and the list, under its keys, read back from a parcel. */
    private fun host(items: List<Any>, position: Int): Pair<AppCompatActivity, WallpaperDetailFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = WallpaperDetailFragment().apply {
            arguments = Bundle().apply {
                // The position and the list go under the decoded keys; every item must be
                // Parcelable or the cast fails.
                putInt(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 154), position)
                putParcelableArrayList(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 133), ArrayList(items.map { it as Parcelable }))
            }.parcelled()
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val pager = page.binding.listView
        // Robolectric runs no layout pass by itself, so measuring and laying out at 1080 by 1920
        // makes the pager create its holders.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        return activity to page
    }

    @Test
    fun thePagerOpensAtTheTappedWallpaperAndFollowsThePageShown() {
        // an image wallpaper is told by its kind (hidden string 218)
        val kind = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 218)
        // Index 0 is locked, 1 is an image wallpaper with a served link, 2 is the ImageSize page
        // and 3 is unlocked.
        val items = listOf(wallpaper(0), wallpaper(1, servePicture(), kind = kind), ImageSize(9, 16), wallpaper(3, enabled = true))
        val (_, page) = host(items, 1)

        val pager = page.binding.listView
        // The pager opens on the tapped position, 1.
        assertEquals(1, (pager.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        // the tapped wallpaper's picture is asked for at screen size
        val shown = (pager.findViewHolderForAdapterPosition(1) as ItemViewHolder).bigIv
        // Glide's view-target tag on the big image shows that a load was started into it.
        assertNotNull(shown.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
        assertEquals(1, page.position)
        assertEquals("owner1", page.binding.summaryView.text.toString())
        assertEquals(View.VISIBLE, page.binding.playView.visibility)

        // the ad page between them fills the page
        pager.scrollToPosition(2)
        // scrollToPosition only requests a layout, so the test lays out again and idles before
        // reading the holders.
        pager.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        // The ImageSize page's holder takes the pager's full height, 1920.
        assertEquals(pager.height, (pager.findViewHolderForAdapterPosition(2) as LoadingHolder).itemView.height)

        // the next wallpaper: already unlocked, its button loses the ad mark
        pager.scrollToPosition(3)
        pager.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, page.position)
        assertEquals("owner3", page.binding.summaryView.text.toString())
        // For the enabled wallpaper the play view's playImage turns invisible.
        assertEquals(View.INVISIBLE, page.binding.playView.findViewById<View>(app.camera.dispatch.R.id.playImage).visibility)

        // a page that comes into view is reported once
        val manager = pager.layoutManager as PagerLayoutManager
        val listener = manager.listener!!
        val reported = ArrayList<Int>()
        // The wrapper delegates to the existing listener and only intercepts onPageChanged, so the
        // fragment still gets every page change while the test records it.
        manager.listener = object : PageListener by listener {
            override fun onPageChanged(fromLeft: Boolean, position: Int) {
                reported += position
                listener.onPageChanged(fromLeft, position)
            }
        }
        pager.scrollToPosition(0)
        pager.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        // Scrolling back to 0 reports position 0 exactly once.
        assertEquals(listOf(0), reported)
    }

    /**
     * "Use" on a locked wallpaper asks first. (OK goes on to the ad, `DialogHelper.showDialog`, whose forced show
     * fails in `DialogStateHandler` on a hidden string decoded inline, so the unlock after the ad is not reached.)
     */
    @Test
    fun usingALockedWallpaperAsksFirstAndCancelLeavesItLocked() {
        // Both wallpapers are locked, so playImage starts visible.
        val (_, page) = host(listOf(wallpaper(0), wallpaper(1)), 0)
        val playImage = page.binding.playView.findViewById<View>(app.camera.dispatch.R.id.playImage)
        assertEquals(View.VISIBLE, playImage.visibility)

        page.binding.playView.performClick()
        // Idling a second lets delayed work run so the confirm dialog shows in the child fragment
        // manager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val ask = page.childFragmentManager.findFragmentByTag("WallpaperSettingDialog") as WallpaperSettingDialog
        ask.binding.negativeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(ask.isAdded)
        // After cancel no ad dialog exists, item 0 is still locked, and playImage keeps its mark.
        assertTrue(page.childFragmentManager.fragments.none { it is AdDialogFragment })
        assertFalse((page.items[0] as ShareContent).enabled)
        assertEquals(View.VISIBLE, playImage.visibility)
    }

    @Test
    fun usingAnUnlockedWallpaperDownloadsItForTheApplyDialogThenShowsTheSuccess() {
        val link = servePicture()
        // One unlocked wallpaper whose link is the served 9 by 16 PNG.
        val (activity, page) = host(listOf(wallpaper(0, link, enabled = true)), 0)

        page.binding.playView.performClick()
        // The activity-scoped CleanupItemDelegate is where the downloaded bitmap is read once the
        // apply dialog appears.
        val model = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(CleanupItemDelegate::class.java)
        idleUntil { page.childFragmentManager.findFragmentByTag("WallpaperApplyDialog") != null }
        val downloaded = model.wallpaperBitmap.value
        assertNotNull(downloaded)
        // A width of 9 matches the served PNG.
        assertEquals(9, downloaded!!.width)
        val apply = page.childFragmentManager.findFragmentByTag("WallpaperApplyDialog") as WallpaperApplyDialog

        // once the apply dialog closes without being cancelled (the wallpaper was set), the success dialog follows
        apply.dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.supportFragmentManager.fragments.any { it is WallpaperAdSuccessDialog })
    }

    /** A video wallpaper (kind: hidden string 81) plays in its page; its picture is hidden once the video is on its way. */
    @Test
    fun aVideoWallpaperPlaysInItsPageInPlaceOfItsPicture() {
        // The activity is only built, not set up; it is used just for its cache directory.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        // A silent WAV file gives the player something it can decode.
        val video = File(activity.cacheDir, "w.wav").apply { writeBytes(silentWav()) }
        val kind = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 81)
        val (_, page) = host(listOf(wallpaper(0, video.path, enabled = true, kind = kind)), 0)

        val holder = page.binding.listView.findViewHolderForAdapterPosition(0) as ItemViewHolder
        val container = holder.itemView.findViewById<FrameLayout>(app.R.id.wallpaper_item_detail_video)
        val end = System.currentTimeMillis() + 10_000
        // Playback setup is not finished by one idle, so the loop advances the looper 10 ms and
        // sleeps 5 ms in turn for up to ten seconds.
        while (container.childCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        assertTrue(page.isVideoItem())
        assertTrue(container.getChildAt(0) is PlayerView)
        // Once the PlayerView is in the container, the big picture is gone.
        assertEquals(View.GONE, holder.bigIv.visibility)
        (container.getChildAt(0) as PlayerView).player!!.release()
    }

    /** A wallpaper download's progress (DownloadCallback's listener) marks the page as setting once the file is complete. */
    @Test
    fun aCompleteDownloadMarksThePageAsSettingTheWallpaper() {
        // The wallpaper has no link, so the test drives the download itself.
        val (activity, page) = host(listOf(wallpaper(0, enabled = true)), 0)
        val file = File(activity.cacheDir, "w.png")
        val progress = mutableListOf<Int>()
        val listener = PlayFlagSetter(page)
        // OkHttp runs the call on its own threads, and DownloadCallback writes the body to file,
        // reporting percent and done; each report is recorded, then passed to PlayFlagSetter.
        OkHttpClient().newCall(Request.Builder().url(servePicture()).build())
            .enqueue(DownloadCallback(file, ByteArray(8), Ref.IntRef()) { percent, done -> progress += percent; listener(percent, done) })
        // idleUntil keeps running main-looper work until the completed download sets the flag.
        idleUntil { page.isSettingWallpaper }

        assertTrue(page.isSettingWallpaper)
        // The last report must be 100, and the file must hold the downloaded bytes.
        assertEquals(100, progress.last())
        assertTrue(file.length() > 0)
    }

    /** A 16-bit mono PCM WAV file of silence (what the test player can decode). */
    private fun silentWav(): ByteArray {
        // 8000 data bytes of 16-bit mono at 8000 Hz, a byte rate of 16000, make half a second. The
        // RIFF size is 36 + 8000 = 8036, the fmt chunk is 16 bytes with format 1, and the block
        // align is 2. allocate leaves the samples zero, which is silence.
        val data = 8000
        return ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
            .putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data)
            .array()
    }
}
