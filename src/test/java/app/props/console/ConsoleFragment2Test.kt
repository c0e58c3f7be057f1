/*
 * Exercises the debug console: the PasswordPromptTask dialog after run has been called
 * delayThreshold times, and the ConsoleFragment2 list that opens on success. The remote config is
 * set on AppConfigManager's flow before the console opens and cleared after each test. The test
 * waits for the list to fill and lays it out tall, then checks app, device and config rows. It
 * also follows rows into the ad-config list and the switch dialog, and ends with the console-log
 * switch.
 */
package app.props.console

import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.config.model.AppConfig
import app.http.model.AppConfigManager
import android.widget.CheckBox
import app.props.AppEnv
import app.props.ConsoleSettings
import app.props.databinding.PppLayoutConsoleBinding
import app.response.model.ApiResponse
import app.sdk.core.SdkLogConfig
import app.strings.codec.primary.StringDecoder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsoleFragment2Test {

    /**
     * Shorthand for the decoded string at a given index, used to build the expected row texts.
     */
    private fun text(index: Int) = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), index)

    @After
    fun clearConfig() {
        AppConfigManager.getInstance().appConfigFlow.value = null
    }

    @Test
    fun thePasswordPromptHidesWhatIsTyped() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val task = PasswordPromptTask(activity)
        repeat(task.delayThreshold) { task.run() }
        // Depth-first search of the dialog's view tree that returns the first EditText it finds,
        // or null if there is none.
        fun find(view: View): EditText? = view as? EditText
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val input = find(task.passwordDialog!!.window!!.decorView)!!
        assertTrue(input.transformationMethod is PasswordTransformationMethod)
    }

    @Test
    fun consoleOpenedByThePasswordPromptListsAppDeviceAndConfigStateAndSwitchesTheConsoleLog() {
        val type = object : TypeToken<ApiResponse<AppConfig>>() {}.type
        // Gson fills only params here, with two entries; the config row at position 7 later shows
        // that count.
        AppConfigManager.getInstance().appConfigFlow.value =
            Gson().fromJson<ApiResponse<AppConfig>>("{\"data\":{\"params\":{\"a\":\"1\",\"b\":\"2\"}}}", type)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        // the prompt's success path (its password is not in these sources, so the test opens it directly)
        PasswordPromptTask(activity).showConsole()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentByTag(StringDecoder.decode(byteArrayOf(), 240)) as ConsoleFragment2
        assertTrue(page.dialog!!.isShowing)
        val binding = page.viewBinding as PppLayoutConsoleBinding
        val list = binding.recyclerView
        val deadline = System.currentTimeMillis() + 10_000
        // The rows arrive asynchronously, so the loop idles the looper and sleeps until the
        // adapter has items or ten seconds have passed.
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The tall layout lets the list bind rows far down, so holders exist at positions 8 and 10
        // for the later clicks.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 100000)
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position) as BaseConsoleFragment.EntryHolder
        fun value(position: Int) = row(position).valueView.text.toString()

        assertEquals(18, list.adapter!!.itemCount)
        val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
        // The expected value is versionName, the string for index 80, versionCode and a closing
        // ")" joined together.
        assertEquals(info.versionName + text(80) + info.versionCode + ")", value(2))
        assertTrue(value(1).contains(Build.MANUFACTURER) && value(1).endsWith(Build.MODEL))
        // ANDROID_ID may be null under Robolectric, and in that case the row is expected to be
        // empty.
        assertEquals(Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID) ?: "", value(3))
        // the remote config's two parameters
        assertTrue(value(7).startsWith(text(49) + "2]"))
        // no ad strategy stored
        assertEquals(text(255), value(8))

        // the strategy row opens the ad-config list
        row(8).itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag(text(249)) is ConsoleListFragment)

        // the switch row opens the switches: the test environment one is stored
        row(10).itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val switches = activity.supportFragmentManager.findFragmentByTag(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 229)) as SwitchDialogFragment
        // The switch starts off, and one click on the dialog's check box turns test mode on in
        // AppEnv.
        assertFalse(AppEnv.isTestEnv())
        (switches.view as CheckBox).performClick()
        assertTrue(AppEnv.isTestEnv())

        // the console log switch turns the log's console output on
        ConsoleSettings.consoleOpen = false
        // consoleOpen is forced off just before this check, so the click is known to turn it on,
        // whatever earlier tests stored.
        assertFalse(binding.consoleLogSwitch.isChecked)
        binding.consoleLogSwitch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ConsoleSettings.consoleOpen)
        // One click updates both the console settings and the SDK log config.
        assertTrue(SdkLogConfig.getInstance().consoleLogOpen)
    }
}
