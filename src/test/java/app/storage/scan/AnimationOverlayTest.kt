/*
 * Places a Lottie overlay of 130 dp over a 200×100 target in a FrameLayout and checks its parent,
 * size and position. It then removes the overlay through the same AnimationOverlay.
 */
package app.storage.scan

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnimationOverlayTest {

    @Test
    fun overlayPlaysOverTheTargetAndGoesWithIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        val target = View(activity)
        // The target sits at the container's top-left, so its centre is at (100, 50).
        container.addView(target, FrameLayout.LayoutParams(200, 100))
        activity.setContentView(container)
        // A layout pass gives the target its size and position before the overlay reads them.
        shadowOf(Looper.getMainLooper()).idle()

        val overlay = AnimationOverlay("", "#000019", true, activity)
        val view = overlay.showAnimationWithDefaults(container, target, sizeDp = 130f)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(view is LottieAnimationView)
        assertEquals(container, view.parent)
        // Converts dp to px with rounding: 130 × density + 0.5, truncated; at density 1.0 this is
        // 130, at 2.0 it is 260.
        val size = (130 * android.content.res.Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        assertEquals(size, view.layoutParams.width)
        // centred vertically on the target, starting at its horizontal centre
        assertEquals(100f, view.x)
        // The target is 100 px high, so with size 130 the top is (100 − 130) / 2 = −15, which is
        // above the target.
        assertEquals(((100 - size) / 2).toFloat(), view.y)

        overlay.removeFromParent(view)
        assertNull(view.parent)
    }
}
