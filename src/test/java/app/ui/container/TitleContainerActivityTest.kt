package app.ui.container

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TitleContainerActivityTest {

    @Test
    fun hostsItsPageBelowATitleBarThatShowsThePageTitle() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(TitleContainerActivity::class.java,
            Intent(app, TitleContainerActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // a routed page goes into the container under the title bar, not over the whole window
        assertEquals(activity.activityBinding.container.id, activity.containerId)
        activity.title = "Feedback"
        assertEquals("Feedback", activity.activityBinding.titleBar.toolbar.title.toString())
        // no page named (the route comes under a hidden key): it closes, as its base does
        assertTrue(activity.isFinishing)
    }
}
