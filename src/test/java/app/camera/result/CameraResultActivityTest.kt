/*
 * Starts CameraResultActivity and checks that setup fails with the router's HandlerException. By
 * then the window already draws into the display cutout on short edges and carries system UI flags
 * 9216, and no fragment has been added.
 */
package app.camera.result

import android.content.Intent
import android.view.WindowManager
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CameraResultActivityTest {

    /** Started as its route "/magic/camera/result/main" would; the page it asks the router for has a hidden path. */
    @Test
    fun goesFullScreenThenStopsAtTheRoutersAnswerForItsHiddenPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CameraResultActivity::class.java)
        val controller = Robolectric.buildActivity(CameraResultActivity::class.java, intent)
        assertThrows(HandlerException::class.java) { controller.setup() }

        // The activity instance survives the failed setup, so its window can still be read.
        val window = controller.get().window
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, window.attributes.layoutInDisplayCutoutMode)
        assertEquals(9216, window.decorView.systemUiVisibility)
        // No fragment is attached, since setup stops at the router's exception.
        assertTrue(controller.get().supportFragmentManager.fragments.isEmpty())
    }
}
