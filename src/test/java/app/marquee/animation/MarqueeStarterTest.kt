/*
 * Hosts ScratchersHomeFragment, posts two marquee messages and checks that only the first is shown
 * while the view flips. It then runs the in-animation to its end by hand, calling
 * getTransformation at fixed times. That end should advance the index to 1 and add the second
 * message as a new child.
 */
package app.marquee.animation

import android.os.Looper
import android.view.animation.AnimationUtils
import android.view.animation.Transformation
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.award.action.ScratchersHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The scratch page's marquee: its messages are shown one at a time, each ended in-animation bringing in the next. */
@RunWith(RobolectricTestRunner::class)
class MarqueeStarterTest {

    @Test
    fun theScratchPagesMessagesFlipInTurn() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = ScratchersHomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        // The messages are set on the view model's live value, and the idle below delivers them to
        // the page.
        page.pageViewModel.marqueeMessages.value = arrayListOf("first", "second")
        shadowOf(Looper.getMainLooper()).idle()
        val marquee = page.requireViewBinding().panel.marqueeView
        // Only one child exists at first, and the next message is added later.
        assertEquals(1, marquee.childCount)
        assertEquals("first", (marquee.getChildAt(0) as TextView).text.toString())
        assertTrue(marquee.isFlipping)

        // a drawn frame runs the in-animation to its end; here the frames are given directly
        val animation = marquee.inAnimation
        val start = AnimationUtils.currentAnimationTimeMillis()
        // reset and setStartTime pin the animation's clock, so the two frame times below are
        // measured from start.
        animation.reset()
        animation.setStartTime(start)
        animation.getTransformation(start, Transformation())
        // This frame time is past startOffset plus duration, which ends the animation and runs its
        // end listener.
        animation.getTransformation(start + animation.startOffset + animation.duration + 1, Transformation())
        assertEquals(1, marquee.currentIndex)
        // The end of the animation added the second message as a second child.
        assertEquals(2, marquee.childCount)
        assertEquals("second", (marquee.getChildAt(1) as TextView).text.toString())
    }
}
