package app.wallpaper.detail

import android.net.ConnectivityManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.changebg.data.ImageItem
import app.changebg.data.ImageList
import app.share.model.ShareContent
import app.ui.background.adapter.ImageSize
import app.ui.background.adapter.ShowImageHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.common.util.ScreenMetrics
import org.robolectric.shadows.ShadowToast
import app.wallpaper.databinding.viewmodel.ActivityWallpaperViewModel
import tools.text.codec.decoder.StringDecoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WallpaperTabFragmentTest {

    private fun image(sort: Int, type: String) =
        ImageItem("$sort", "", "name$sort", type, "https://img/$sort", "", "jpg", "0", "0")

    @Test
    @Config(qualifiers = "xxhdpi")
    fun categoryGridListsItsWallpapersInOrderWithAPlaceholderAfterEveryFour() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // the page's category comes in its arguments under hidden key 44
        val page = WallpaperTabFragment().apply { arguments = bundleOf(StringDecoder.decode(byteArrayOf(), 44) to "cats") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val catalogue = listOf(image(5, "cats"), image(2, "cats"), image(9, "dogs"), image(1, "cats"), image(4, "cats"), image(3, "cats"))
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(ActivityWallpaperViewModel::class.java)
            .typeListData.post(ImageList(catalogue))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val items = page.adapter.items
        assertEquals(listOf(1, 2, 3, 4, -1, 5), items.map { if (it is ShareContent) it.title.toInt() else -1 })
        assertEquals(ImageSize::class.java, items[4].javaClass)
        // two columns beside 30 dp of margins
        assertEquals((ScreenMetrics.getScreenWidth() - 90) / 2, (items[0] as ShareContent).width)

        // offline, tapping a wallpaper only says so (hidden string 35)
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val grid = page.binding.recyclerView
        grid.measure(1080, 1920)
        grid.layout(0, 0, 1080, 1920)
        (grid.findViewHolderForAdapterPosition(0) as ShowImageHolder).cardView.performClick()
        assertEquals(StringDecoder.decode(byteArrayOf(), 35), ShadowToast.getTextOfLatestToast())
    }
}
