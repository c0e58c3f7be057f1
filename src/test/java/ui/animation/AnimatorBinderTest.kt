/*
 * Attaches an AnimatorBinder to a view under a resumed activity's lifecycle and checks that its
 * animator follows that lifecycle. It stops on pause and runs again on resume. After
 * cancelAnimation, a pause followed by a resume no longer restarts it.
 */
package ui.animation

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnimatorBinderTest {

    @Test
    fun theShakeRunsWhileThePageIsResumedAndStopsWhenItPauses() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val target = View(controller.get())
        val animator = AnimatorBinder.attach(target, controller.get().lifecycle)
        assertTrue(animator.animator.isRunning)

        controller.pause()
        assertFalse(animator.animator.isRunning)
        controller.resume()
        assertTrue(animator.animator.isRunning)

        animator.cancelAnimation()
        controller.pause().resume()
        assertFalse(animator.animator.isRunning)
    }
}
