/*
 * Starts PermissionGuideActivity with a permission extra and checks that its description includes
 * the app name and that a Lottie hand view is added to the root layout. It then taps close and
 * expects the activity to finish.
 */
package app.guide

import android.content.Intent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.main.R
import com.airbnb.lottie.LottieAnimationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import app.security.obfuscation.strings.decoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class PermissionGuideActivityTest {

    @Test
    fun guideNamesTheAppPointsAtOpenAndClosesOnTap() {
        val app = RuntimeEnvironment.getApplication()
        // the caller names the permission under hidden string 199
        val intent = Intent(app, PermissionGuideActivity::class.java).putExtra(StringDecoder.decode(byteArrayOf(), 199), "storage")
        // visible() attaches the window so the rows get laid out, and idling the main looper runs
        // tasks posted during layout before the views are read.
        val activity = Robolectric.buildActivity(PermissionGuideActivity::class.java, intent).setup().visible().get()
        ShadowLooper.idleMainLooper()
        val desc = activity.findViewById<TextView>(R.id.desc).text.toString()
        assertTrue(desc.contains(app.getString(R.string.app_name)))
        // once the "open" row is laid out, the tap-here hand is added over it
        val root = activity.findViewById<ConstraintLayout>(R.id.root_layout)
        assertTrue(activity.guideView is LottieAnimationView)
        assertEquals(root, activity.guideView!!.parent)

        activity.findViewById<android.view.View>(R.id.close).performClick()
        // isFinishing turns true as soon as finish() is called, before the activity is destroyed.
        assertTrue(activity.isFinishing)
    }
}
