/*
 * Opens PictureActivity with a result picture path under the key TextDecoder gives for 44, then
 * taps its back button. The test expects the click listener on that button to finish the activity.
 */
package app.ui.click

import android.content.Intent
import android.widget.Button
import app.feature.photo.PictureActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import support.crypt.strings.table.TextDecoder

@RunWith(RobolectricTestRunner::class)
class ClickListenerTest {

    @Test
    fun tappingBackOnTheResultPictureClosesThePage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PictureActivity::class.java)
            .putExtra(TextDecoder.decode(byteArrayOf(), 44), "/sdcard/result.jpg")
        val activity = Robolectric.buildActivity(PictureActivity::class.java, intent).setup().get()

        activity.findViewById<Button>(core.photo.module.picture.R.id.back_button).performClick()

        assertTrue(activity.isFinishing)
    }
}
