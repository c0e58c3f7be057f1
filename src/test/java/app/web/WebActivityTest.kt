package app.web

import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @Test
    fun withoutAPageHandedOnTheWebScreenCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).create().get()
        assertTrue(activity.isFinishing)
    }
}
