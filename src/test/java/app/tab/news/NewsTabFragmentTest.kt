/*
 * Adds NewsTabFragment to a plain activity without any tab configuration. It checks that the tab
 * bar shows, that no content page is added, and that the progress view gives way to the message
 * text, which is decoded string 143.
 */
package app.tab.news

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NewsTabFragmentTest {

    @Test
    fun withoutTabConfigTheNewsTabShowsItsErrorText() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = NewsTabFragment()
        // commitNow attaches the fragment synchronously, so its binding exists when it is read
        // below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Advancing the looper by one second lets delayed work after creation run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val binding = page.binding
        // the news tab shows its tab bar
        assertEquals(View.VISIBLE, binding.tabBar.visibility)
        // no server config names this tab: no content page, the progress gives way to the message (hidden 143)
        assertTrue(page.childFragmentManager.fragments.isEmpty())
        assertEquals(View.GONE, binding.progressView.visibility)
        assertEquals(StringDecoder.decode(byteArrayOf(), 143), binding.messageText.text.toString())
    }
}
