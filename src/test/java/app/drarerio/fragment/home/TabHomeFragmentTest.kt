package app.drarerio.fragment.home

import android.os.Looper
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import app.drarerio.fragment.databinding.DrarerioFragmentToolsBinding
import app.tools.model.ToolItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TabHomeFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun tappingTheAlbumTileOpensThePhotoAlbum() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = TabHomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        val grid = (page.binding as DrarerioFragmentToolsBinding).rvToolslist
        grid.measure(1080, 1920)
        grid.layout(0, 0, 1080, 1920)
        // the eight tools tiles, the album tile (type 811) last
        val tiles = page.getAdapter().items.map { (it as ToolItem).type }
        assertEquals(listOf(111, 211, 311, 411, 511, 611, 711, 811), tiles)
        grid.getChildAt(7).performClick()
        idle()
        // it opens the system picture list (the view action is hidden string 118)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(StringDecoder.decode(byteArrayOf(), 118), opened.action)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, opened.data)
    }
}
