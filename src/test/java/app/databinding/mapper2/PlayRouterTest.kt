/*
 * Checks where openH5Draw sends the user. It returns true and starts TallaRaActivity, adding
 * FLAG_ACTIVITY_NEW_TASK when given the application context and leaving it off when given an
 * activity. The first test then builds the page from that same started intent. This way, the web
 * view in its container and the close button's finish are checked on the page the router asked
 * for.
 */
package app.databinding.mapper2

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import app.h5.play.R
import app.tallara.ad.TallaRaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The H5 "draw/play" entry: it opens the draw page, which ends when the draw engine closes. */
@RunWith(RobolectricTestRunner::class)
class PlayRouterTest {

    @Test
    fun theDrawEntryOpensTheDrawPageAndTheEnginesCloseEndsIt() {
        val app = RuntimeEnvironment.getApplication()

        assertTrue(PlayRouter().openH5Draw(app))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(TallaRaActivity::class.java.name, intent.component!!.className)
        // An application context has no task of its own, so the started intent has to carry the
        // new-task flag.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // Building the activity from the captured intent keeps whatever extras the router put on
        // it.
        val page = Robolectric.buildActivity(TallaRaActivity::class.java, intent).setup().get()
        assertTrue(page.findViewById<FrameLayout>(R.id.webViewContainer).getChildAt(0) is WebView)

        page.findViewById<View>(R.id.webDrawClose).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun fromAPageTheDrawPageOpensInThatPagesTask() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()

        assertTrue(PlayRouter().openH5Draw(host))
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(TallaRaActivity::class.java.name, intent.component!!.className)
        // A zero result means the flag is absent, so the page joins the host activity's task.
        assertEquals(0, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
