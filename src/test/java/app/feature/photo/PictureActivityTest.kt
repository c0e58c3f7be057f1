/*
 * Starts the picture activity with a picture path in its intent extra, then checks that the
 * activity keeps that path, shows the default effect's title, lets the photo zoom out to half
 * size, and lays the window into the short edges of a display cutout.
 */
package app.feature.photo

import android.content.Intent
import android.view.WindowManager
import app.camera.dispatch.AwardType
import app.ui.binding.PhotoViewBindingBase
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import support.crypt.strings.table.TextDecoder

@RunWith(RobolectricTestRunner::class)
class PictureActivityTest {

    @Test
    fun thePictureGivenInTheIntentIsShownFullScreenUnderTheEffectTitle() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PictureActivity::class.java)
            .putExtra(TextDecoder.decode(byteArrayOf(), 44), "/sdcard/result.jpg")
        val activity = Robolectric.buildActivity(PictureActivity::class.java, intent).setup().get()
        assertEquals("/sdcard/result.jpg", activity.pictureName)
        // The first child of the content view is the data-bound root, and the !! fails the test if
        // binding it gives nothing.
        val binding = DataBindingUtil.bind<PhotoViewBindingBase>(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertEquals(AwardType.DEFAULT.title, binding.titleView.text.toString())
        // A delta of 0 demands exactly 0.5.
        assertEquals(0.5f, binding.photoView.minimumScale, 0f)
        assertEquals(
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
            activity.window.attributes.layoutInDisplayCutoutMode
        )
    }
}
