/*
 * Shows ToastDialogFragment with a message argument through the activity's fragment manager. The
 * test checks that the message text is on screen and that the fragment removes itself once its
 * Lottie animation has ended.
 */
package app.magic.toast

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.app.camera.magic.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToastDialogFragmentTest {

    @Test
    fun toastShowsItsMessageOverItsAnimationAndClosesWhenTheAnimationEnds() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val toast = ToastDialogFragment().apply {
            arguments = Bundle().apply {
                // The message is stored under the key the decoder returns for index 133, and the
                // text check below shows the fragment reads it from there.
                putString(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 133), "Saved to album")
            }
        }
        toast.show(activity.supportFragmentManager, "toast")
        // This runs the show transaction at once, so the dialog and its views exist for the
        // assertions.
        activity.supportFragmentManager.executePendingTransactions()

        assertTrue(toast.isAdded)
        val content = toast.dialog!!.window!!.decorView
        assertEquals("Saved to album", content.findViewById<TextView>(R.id.tvMessage).text.toString())
        val animation = content.findViewById<LottieAnimationView>(R.id.lottieView)
        // the animation file is read off the main thread; it plays once it is in, and its end closes the toast
        val deadline = System.currentTimeMillis() + 10_000
        while (toast.isAdded && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            (animation.drawable as? LottieDrawable)?.endAnimation()
        }
        assertTrue(animation.drawable is LottieDrawable)
        // The loop exits only once the fragment is removed or the deadline passes, so this tells
        // the two cases apart.
        assertFalse(toast.isAdded)
    }
}
