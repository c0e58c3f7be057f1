/*
 * Checks that each of two switch preferences in SettingFragment starts off, is on after one click
 * and off after a second click. The state is read each time from a newly opened fragment in a new
 * activity, so it must come from what the click stored rather than from the old view.
 */
package settings.fragment

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.SwitchPreferenceCompat
import app.open.module.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {

    private fun open(): SettingFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = SettingFragment()
        // commitNow followed by the idle lets the preference screen be built before findPreference
        // runs.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    /**
     * key is a string resource id, and the preference key is that string's text. The !! fails the
     * test if the screen has no such switch.
     */
    private fun switchOf(page: SettingFragment, key: Int) =
        page.findPreference<SwitchPreferenceCompat>(page.getString(key))!!

    /** Clicks the switch (which flips it, then runs its listener), then reopens the page. */
    private fun toggledThenReopened(key: Int): Boolean {
        switchOf(open(), key).performClick()
        // The switch is read from a second, separate open, not from the page that was clicked.
        return switchOf(open(), key).isChecked
    }

    @Test
    fun newsSwitchStaysOnForADayOnceTurnedOn() {
        assertFalse(switchOf(open(), R.string.open_key_lsc_news_close_24h).isChecked)
        assertTrue(toggledThenReopened(R.string.open_key_lsc_news_close_24h))
        assertFalse(toggledThenReopened(R.string.open_key_lsc_news_close_24h))
    }

    @Test
    fun closeSwitchStaysOnForADayOnceTurnedOn() {
        assertFalse(switchOf(open(), R.string.open_key_cs_close_24h).isChecked)
        assertTrue(toggledThenReopened(R.string.open_key_cs_close_24h))
        assertFalse(toggledThenReopened(R.string.open_key_cs_close_24h))
    }
}
