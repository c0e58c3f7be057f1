/*
 * Hosts CutoutFragment in a bare AppCompatActivity and checks how far it gets when adding it
 * throws the router's HandlerException. By then the fragment has already built its own view, so
 * the binding exists and its container is visible, but no child fragment has been attached.
 */
package cutout

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.layout.binding.databinding.QuavilorFragmentCutoutBinding
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CutoutFragmentTest {

    /** Hosted as its tab (105, route "/quavilor/fragment/cutout") would; the page it embeds has a hidden path. */
    @Test
    fun showsItsHeaderThenStopsAtTheRoutersAnswerForTheEmbeddedPage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = CutoutFragment()
        // commitNow runs the fragment's creation synchronously, so the exception escapes inside
        // this block rather than during a later looper idle.
        assertThrows(HandlerException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        val binding = page.binding as QuavilorFragmentCutoutBinding
        assertEquals(View.VISIBLE, binding.cutoutContainer.visibility)
        assertTrue(page.childFragmentManager.fragments.isEmpty())
    }
}
