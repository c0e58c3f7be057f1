package app.lifecycle.dialog

import androidx.fragment.app.FragmentActivity
import app.session.model.TaskDescriptor
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The session SDK tells its handler that an auth starts on a page (nothing in these sources registers the
 * handler, so the test calls it as the SDK would): only a resumed page goes on to the fullscreen ad dialog.
 */
@RunWith(RobolectricTestRunner::class)
class ResumedDialogHelperTest {

    @Test
    fun anAuthStartGoesOnToTheFullscreenDialogOnlyFromAResumedPage() {
        val app = RuntimeEnvironment.getApplication()
        val handler = NotificationActionHandler()
        // not a page: logged and left
        handler.onAuthStart(app, TaskDescriptor())
        // a page that is not resumed yet: left
        val page = Robolectric.buildActivity(FragmentActivity::class.java).create().start()
        NotificationAlternateHandler().onAuthStart(page.get(), TaskDescriptor())
        assertNull(shadowOf(app).nextStartedActivity)

        // a resumed page: the dialog's ad id is decoded in place from an empty array, which stops the step
        page.resume()
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { handler.onAuthStart(page.get(), TaskDescriptor()) }
    }
}
