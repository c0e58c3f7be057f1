/*
 * Opens the template carousel with a start index of 1 and three templates. It checks that the
 * title follows the ViewPager position and that the close button finishes the activity. The
 * arguments pass through parcelled() before the fragment gets them, so the ShareLink items must
 * survive writing to and reading from a Parcel.
 */
package app.background.thumbnail.ui

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.share.model.ShareLink
import app.testing.parcelled
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChangeBackgroundModelShowFragmentTest {

    /**
     * The name is used as the title, and the URLs are under the reserved .invalid domain, so any
     * load of them cannot resolve.
     */
    private fun template(name: String) =
        ShareLink(name, "https://example.invalid/$name-model.png", "https://example.invalid/$name.png", name, "12", "3", 300, 533)

    @Test
    fun theCarouselOpensAtTheTappedTemplateFollowsSwipesAndCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // the arguments as the category list hands them on (keys are hidden strings), read back from a parcel
        val page = ChangeBackgroundModelShowFragment().apply {
            arguments = Bundle().apply {
                putInt(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 104), 1)
                putParcelableArrayList(
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 239),
                    arrayListOf(template("Beach"), template("Forest"), template("City"))
                )
            }.parcelled()
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = page.binding
        // Index 1 picks Forest, the second template, and the title comes from that template's
        // name.
        assertEquals("Forest", binding.titleText.text.toString())
        assertEquals(3, binding.currentItem.adapter!!.itemCount)
        assertEquals(1, binding.currentItem.currentItem)

        // Jumps to page 2 without smooth scrolling; idling lets the page-change handling update
        // the title to City.
        binding.currentItem.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("City", binding.titleText.text.toString())

        binding.closeButton.performClick()
        // Closing finishes the hosting activity, not just the fragment.
        assertTrue(activity.isFinishing)
    }
}
