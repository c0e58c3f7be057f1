/*
 * Shows a settings screen built from R.xml.open_settings with two 24-hour switches and two "more
 * settings" checkboxes. When the screen is created, each switch is checked only if a stored
 * timestamp lies within 24 hours of now. Each switch gets its own listener that stores the current
 * time when it ends up on and 0 when it ends up off, then logs a page event. Clicks on either
 * checkbox come back to this fragment's onPreferenceClick, which opens a route with two arguments.
 */
package settings.fragment

import android.os.Bundle
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.cache3.AnalyticsHub
import app.open.module.AdCache
import app.open.module.R
import app.open.module.router.navigateWithArg
import app.store.KvStore
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.concurrent.TimeUnit
import setupClickListeners.preference.BasePreferenceFragment

@Route(path = "/open/fragment/setting")
class SettingFragment : BasePreferenceFragment(), Preference.OnPreferenceClickListener {
    /**
     * Matches the clicked key against the resource strings, resolved again on every click, so only
     * the two checkbox keys navigate and any other key does nothing. Returning false leaves the
     * click unconsumed, so the preference's default handling still runs.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        when (preference.key) {
            getString(AdCache.open_key_lsc_news_more_settings) -> {
                // With no attached context the click is ignored.
                context?.let {
                    it.navigateWithArg(
                        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 93),
                        o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 146)
                    )
                }
            }
            getString(AdCache.open_key_cs_more_settings) -> {
                context?.let {
                    it.navigateWithArg(
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 94),
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 25)
                    )
                }
            }
        }
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the host activity's title and records the page view with the analytics hub each
        // time the activity is created.
        activity?.setTitle(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 162))
        AnalyticsHub.instance.trackPage(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 172))
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.open_settings)
        val openKeyLscNewsCloseHours = findPreference<SwitchPreferenceCompat>(
            getString(AdCache.open_key_lsc_news_close_24h)
        )
        // Math.abs makes a stored time up to 24 hours in the future also count. Example: stored 0
        // and now 1,700,000,000,000 gives a gap far above 86,400,000 ms, so unchecked; a gap of 23
        // hours (82,800,000 ms) gives checked.
        openKeyLscNewsCloseHours?.isChecked = Math.abs(
            System.currentTimeMillis() - KvStore.getInstance().mmkv.decodeLong(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 64),
                0L
            )
        ) <= TimeUnit.HOURS.toMillis(24)
        // The listener holds the same switch it is attached to; a null lookup passes null, and the
        // listener then takes the "off" branch.
        openKeyLscNewsCloseHours?.onPreferenceClickListener = NewsSwitchListener(
            openKeyLscNewsCloseHours
        )

        findPreference<CheckBoxPreference>(
            getString(
                AdCache.open_key_lsc_news_more_settings
            )
        )?.onPreferenceClickListener =
                this

        val openKeyCsCloseHours =
            findPreference<SwitchPreferenceCompat>(getString(AdCache.open_key_cs_close_24h))
        // Same 24-hour test as the news switch, read from a different stored key.
        openKeyCsCloseHours?.isChecked = Math.abs(
            System.currentTimeMillis() - KvStore.getInstance().mmkv.decodeLong(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 216),
                0L
            )
        ) <= TimeUnit.HOURS.toMillis(24)

        openKeyCsCloseHours?.onPreferenceClickListener = CloseSwitchListener(openKeyCsCloseHours)

        findPreference<CheckBoxPreference>(
            getString(
                AdCache.open_key_cs_more_settings
            )
        )?.onPreferenceClickListener =
                this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class NewsSwitchListener(private val compat: SwitchPreferenceCompat?) :
        Preference.OnPreferenceClickListener {
        override fun onPreferenceClick(preference: Preference): Boolean {
            // The preference library toggles a switch before calling its click listener, so
            // isChecked is already the new state. A null compat counts as off.
            if (true == compat?.isChecked) {
                KvStore.getInstance().setTimestamp(System.currentTimeMillis())
                AnalyticsHub.instance.trackPage(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 165))
            } else {
                // Storing 0 makes the 24-hour test fail the next time the screen is built.
                KvStore.getInstance().setTimestamp(0L)
                AnalyticsHub.instance.trackPage(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 127))
            }
            return false
        }
    }

    class CloseSwitchListener(private val compat: SwitchPreferenceCompat?) :
        Preference.OnPreferenceClickListener {
        override fun onPreferenceClick(preference: Preference): Boolean {
            if (true == compat?.isChecked) {
                // Mirrors NewsSwitchListener but writes through setVersion and logs different
                // events.
                KvStore.getInstance().setVersion(System.currentTimeMillis())
                AnalyticsHub.instance.trackPage(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 184))
            } else {
                KvStore.getInstance().setVersion(0L)
                AnalyticsHub.instance.trackPage(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 5))
            }
            return false
        }
    }

    companion object {
        init {
            // Decodes string 209 once when the class is loaded
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 209)
        }
    }
}
