/*
 * Runs applyRecentsPolicy on a Robolectric activity whose single app task starts excluded from
 * recents, with a loaded config whose params and parent config are empty. It then flips the
 * application's debuggable flag to see whether the exclusion is kept or cleared. The shadow
 * activity manager supplies the task. The config lives in a process-wide singleton that is reset
 * after the test.
 */
package app.recents.policy

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.appcompat.app.AppCompatActivity
import app.config.model.AppConfig
import app.http.model.AppConfigManager
import app.response.model.ApiResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppTask
import tools.text.codec.decoder.StringDecoder

/**
 * The recents policy (nothing in these sources calls it) on an activity. It asks for the activity manager by hidden
 * names (strings 112 and 140): the host answers them with the activity service, as the code reads it.
 */
@RunWith(RobolectricTestRunner::class)
class RecentsKtTest {

    class RecentsHostActivity : AppCompatActivity() {
        /**
         * Either decoded name is mapped to ACTIVITY_SERVICE before delegating, so the policy's
         * lookup reaches the same shadowed ActivityManager the test fills with the task; any other
         * name passes through unchanged.
         */
        override fun getSystemService(name: String): Any? = super.getSystemService(
            if (name == StringDecoder.decode(byteArrayOf(), 112) || name == StringDecoder.decode(byteArrayOf(), 140)) {
                Context.ACTIVITY_SERVICE
            } else {
                name
            }
        )
    }

    @After
    fun forgetTheConfig() {
        // The config flow belongs to a singleton shared by the whole process, so it is cleared
        // here to keep this test's config from reaching later tests.
        AppConfigManager.getInstance().appConfigFlow.value = null
    }

    @Test
    fun aDebugBuildWhoseConfigDoesNotAllowItPutsTheTaskBackIntoRecentsAReleaseBuildLeavesIt() {
        val activity = Robolectric.buildActivity(RecentsHostActivity::class.java).setup().get()
        val task = ShadowAppTask.newInstance()
        task.setExcludeFromRecents(true)
        shadowOf(activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setAppTasks(listOf(task))
        // The anonymous TypeToken keeps the full generic type ApiResponse<AppConfig> for Gson,
        // which a plain class literal would lose.
        val type = object : TypeToken<ApiResponse<AppConfig>>() {}.type
        AppConfigManager.getInstance().appConfigFlow.value =
            Gson().fromJson<ApiResponse<AppConfig>>("{\"data\":{\"params\":{},\"parentConfig\":{}}}", type)
        val info = activity.application.applicationInfo

        // Clearing FLAG_DEBUGGABLE makes this a release build. After a fixed 300 ms wait, the task
        // must still be excluded.
        info.flags = info.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        activity.applyRecentsPolicy()
        Thread.sleep(300)
        assertTrue(shadowOf(task).isExcludedFromRecents)

        info.flags = info.flags or ApplicationInfo.FLAG_DEBUGGABLE
        activity.applyRecentsPolicy()
        // The debug case polls for up to 5 s in 20 ms steps, because the change is only seen some
        // time after applyRecentsPolicy returns.
        val end = System.currentTimeMillis() + 5000
        while (shadowOf(task).isExcludedFromRecents && System.currentTimeMillis() < end) Thread.sleep(20)
        assertFalse(shadowOf(task).isExcludedFromRecents)
    }
}
