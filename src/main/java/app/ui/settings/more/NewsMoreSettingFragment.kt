/*
 * Shows a preference screen with a single switch whose checked state is kept as a boolean in the
 * KvStore's MMKV instance. When the preferences are created, the switch starts from the stored
 * value, or from false if nothing is stored. A NewsSwitchListener then writes every change back to
 * the store. It also tracks one of two analytics pages, depending on whether the switch is now on
 * or off.
 */
package app.ui.settings.more

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.AdCache
import app.AppLogger
import app.cache3.AnalyticsHub
import app.common.strings.EncodedStrings
import app.store.KvStore
import com.alibaba.android.arouter.facade.annotation.Route
import core.common.strings.StringCodec
import core.ui.BaseLayer

/**
 * The router can open this fragment by this path instead of by class.
 */
@Route(path = "/open/fragment/setting/more_lcs")
class NewsMoreSettingFragment: BaseLayer() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setTitle(StringCodec.decode(
            byteArrayOf()
    , 107))
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(AppLogger.open_settings_news_more)

        // A nullable lookup is used, so if the resource has no preference with this key, the
        // binding below is skipped.
        val compat = findPreference<SwitchPreferenceCompat?>(getString(AdCache.open_key_lsc_news_close_forever))
        compat?.let {
            val closeForever = KvStore.getInstance().mmkv.decodeBool(EncodedStrings.decode(
                byteArrayOf()
        , 217), false)
            it.isChecked = closeForever
            it.onPreferenceClickListener = NewsSwitchListener(it)
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            EncodedStrings.decode(
                byteArrayOf()
    , 73)
        }
    }


    // Stores the switch state when the preference is clicked and reports it
    class NewsSwitchListener(val compat: SwitchPreferenceCompat): Preference.OnPreferenceClickListener {
        /**
         * The switch has already toggled when this runs, so isChecked is the new state. Returning
         * false leaves the click unconsumed, so it goes on to further handling.
         */
        override fun onPreferenceClick(preference: Preference): Boolean {
            val close = compat.isChecked
            KvStore.getInstance().mmkv.encode(EncodedStrings.decode(
                byteArrayOf()
    , 23), close)
            if(close) {
                AnalyticsHub.instance.trackPage(StringCodec.decode(
                    byteArrayOf()
    , 22))
            }else {
                AnalyticsHub.instance.trackPage(StringCodec.decode(
                    byteArrayOf()
    , 30))
            }
            return false
        }

    }
}
