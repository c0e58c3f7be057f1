package app.web2

import android.os.Looper
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import app.common.core.base.kit.store.AppRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class WebToolbarFragmentTest {

    @Test
    fun theToolbarShowsTheRequestedTitleAndItsBackArrowClosesThePage() {
        // the toolbar reads the request under hidden string 61 (the navigator writes it under 39)
        AppRouter.instance = AppRouter(null)
        AppRouter.instance!!.put(
            StringDecoder.decode(byteArrayOf(), 61),
            WebNavigator.WebRequest(url = "https://example.com/help", title = "Help")
        )
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = WebToolbarFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val toolbar = page.binding()!!.toolbar
        assertEquals("Help", toolbar.title)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }
}
