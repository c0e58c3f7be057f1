/*
 * Launches the app the way the launcher does: it resolves the launch intent from the package
 * manager and builds that activity. The first test checks the application class and that the
 * launcher activity reaches RESUMED. The second grants three permissions and advances the main
 * looper by 20 s. It then expects MainActivity to be started, the launcher to be finishing, and
 * the main screen to show 22 tabs. The dump helper prints the view tree for inspection.
 */
package app.launch

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    /**
     * Takes the activity class named in the launch intent, so the test follows whatever the
     * manifest declares.
     */
    private fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(
            Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch
        ).setup().get()
    }

    @Test
    fun launcherIntentStartsTheApplicationAndResumesTheLauncherActivity() {
        assertTrue(RuntimeEnvironment.getApplication() is DeviceSafetyCheck)
        val activity = launch()
        assertEquals(Lifecycle.State.RESUMED, (activity as LifecycleOwner).lifecycle.currentState)
        println(dump(activity.window.decorView, ""))
    }

    @Test
    fun launchStepsLeadToTheMainScreen() {
        // The launch steps run with these three permissions already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val activity = launch()
        // Advances the main looper's clock by 20 s, running the delayed posts that fall due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
        // MainActivity is built with the very intent the launcher sent.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(22, main.getTabLayout().tabCount)
        println(dump(main.window.decorView, ""))
    }

    /**
     * Produces one line per view: its class, its resource entry name when the id resolves, and its
     * text for TextViews. runCatching turns a failed lookup into no name. Children follow
     * depth-first, indented two more spaces per level.
     */
    private fun dump(view: View, indent: String): String {
        val name = view.resources.runCatching { getResourceEntryName(view.id) }.getOrNull()
        val text = (view as? android.widget.TextView)?.text?.let { " \"$it\"" } ?: ""
        val line = "$indent${view.javaClass.simpleName}${name?.let { " #$it" } ?: ""}$text\n"
        return line + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { dump(g.getChildAt(it), "$indent  ") } } ?: "")
    }
}
