/*
 * Opens each "more settings" preference page in a bare activity, flips its close-forever switch
 * once from off, and reads the result back from the key-value store under each page's decoded key.
 */
package app.ui.settings.more

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.common.strings.EncodedStrings
import app.open.module.R
import app.store.KvStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreSettingFragmentTest {

    /** Opens [page] in its container as the settings route does and flips its "close forever" switch. */
    private fun flip(page: PreferenceFragmentCompat, key: Int) {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // The switch is looked up by the string resource used as its preference key; the !! fails
        // the test if the page has no such preference.
        val switch = page.findPreference<SwitchPreferenceCompat>(page.getString(key))!!
        // The switch must start unchecked so that one click stores true.
        assertFalse(switch.isChecked)
        switch.performClick()
    }

    /**
     * Reads the stored flag with false as the default, so a missing key reads false and the
     * assertion fails.
     */
    private fun stored(index: Int) = KvStore.getInstance().mmkv.decodeBool(EncodedStrings.decode(byteArrayOf(), index), false)

    @Test
    fun closeForeverSwitchesStoreTheUsersChoice() {
        // each page stores the switch under a hidden key (card 45, news 23)
        flip(CardMoreSettingFragment(), R.string.open_key_cs_close_forever)
        // The card page's flag is read under index 45, the news page's under 23.
        assertTrue(stored(45))
        flip(NewsMoreSettingFragment(), R.string.open_key_lsc_news_close_forever)
        assertTrue(stored(23))
    }
}
