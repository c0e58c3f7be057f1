/*
 * Starts OpenContainerActivity with an intent and checks that it finishes itself when it has
 * nothing to host. This happens once with no extras, and once with a path extra whose route has no
 * target, in which case it also adds no fragment. The start helper idles the main looper after
 * setup so that posted work has run before isFinishing is read.
 */
package app.open.container

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import setupClickListeners.Strings.StringDecoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class OpenContainerActivityTest {
    private fun start(intent: Intent): OpenContainerActivity {
        val activity = Robolectric.buildActivity(OpenContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun closesWhenNoPageIsNamedOrTheRouteHasNoTarget() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(start(Intent(app, OpenContainerActivity::class.java)).isFinishing)
        // the path travels under hidden key 122; a route with no target leaves nothing to host
        val routed = Intent(app, OpenContainerActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 122), "/nothing/here")
        val activity = start(routed)
        assertTrue(activity.isFinishing)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
