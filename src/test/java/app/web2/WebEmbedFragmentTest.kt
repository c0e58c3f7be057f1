package app.web2

import android.widget.ImageButton
import androidx.core.os.bundleOf
import app.base.BaseActivity
import com.alibaba.android.arouter.exception.HandlerException
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebEmbedFragmentTest {

    class Host : BaseActivity()

    /** Hosted as its route "/pipe/sense/web/embed" would hand it to a page; its inner web page has a hidden path. */
    @Test
    fun showsTheTitleThenStopsAtTheRoutersAnswerAndItsBackArrowLeavesTheHost() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val page = WebEmbedFragment()
        page.arguments = bundleOf(ooOO0.oOooO0(byteArrayOf(), 181) to "Help")
        assertThrows(HandlerException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        assertTrue(page.childFragmentManager.fragments.isEmpty())

        val toolbar = page.mViewBinding.toolbar
        assertEquals("Help", toolbar.title)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }
}
