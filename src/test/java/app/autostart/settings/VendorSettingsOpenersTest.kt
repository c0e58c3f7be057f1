/*
 * Checks which intent the tools page starts when tool item 311 is clicked, depending on the
 * manufacturer Robolectric reports. clickBatteryTool sets the maker before the activity and view
 * model are created, then routes the click through ToolsViewModel.onToolClick. On a vivo device an
 * explicit component intent with FLAG_ACTIVITY_NEW_TASK is expected. On Xiaomi, with activity
 * checks on and only the generic action resolvable, a toast appears and an intent carrying just
 * that action is started.
 */
package app.autostart.settings

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.appcompat.app.AppCompatActivity
import app.drarerio.fragment.home.ToolsViewModel
import app.drarerio.fragment.home.ToolsViewModelFactory
import app.tools.model.ToolItem
import lib.text.codec.strings.TextDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import support.text.codec.runtime.StringDecoder

/** The tools page's battery tile (311) opens the battery screen of the phone's ROM, through the settings opener it picks. */
@RunWith(RobolectricTestRunner::class)
class VendorSettingsOpenersTest {

    private fun clickBatteryTool(maker: String): AppCompatActivity {
        // Set first so the opener picked on the click sees this maker.
        ShadowBuild.setManufacturer(maker)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A fresh view model from the factory each time, so no choice is carried over between
        // calls.
        ToolsViewModelFactory().create(ToolsViewModel::class.java).onToolClick(activity, ToolItem(311))
        return activity
    }

    @Test
    fun onAVivoPhoneTheVendorsOwnBatteryScreenOpens() {
        val started = shadowOf(clickBatteryTool("vivo")).nextStartedActivity
        assertEquals(ComponentName(TextDecoder.decode(byteArrayOf(), 143), TextDecoder.decode(byteArrayOf(), 202)), started.component)
        // A bit-mask test, so other flags may be set as well.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun onAXiaomiPhoneWithoutTheVendorScreenTheNoticeShowsAndTheGenericScreenOpens() {
        val app = RuntimeEnvironment.getApplication()
        // With checks on, starting an intent nothing resolves throws, so only the intent
        // registered below can open.
        shadowOf(app).checkActivities(true)
        // only the generic battery screen (hidden action 108) is there
        val generic = Intent(TextDecoder.decode(byteArrayOf(), 108))
        shadowOf(app.packageManager).addResolveInfoForIntent(generic, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "BatterySettings" }
        })

        val activity = clickBatteryTool("Xiaomi")

        // The notice toast is shown before falling back to the generic screen.
        assertEquals(StringDecoder.decode(byteArrayOf(), 169), ShadowToast.getTextOfLatestToast())
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(generic.action, started.action)
        // A null component shows the generic screen is reached by its action alone.
        assertEquals(null, started.component)
    }
}
