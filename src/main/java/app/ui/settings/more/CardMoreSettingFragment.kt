/*
 * Builds a preference screen from a resource and binds one switch to a boolean in the KvStore's
 * MMKV instance. onCreatePreferences sets the switch from the stored value, which is false when
 * nothing is stored, and attaches a CardSwitchListener. Each click writes the switch state back to
 * the store and records one of two analytics pages, depending on that state.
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
@Route(path = "/open/fragment/setting/more_card")
class CardMoreSettingFragment: BaseLayer() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The safe call skips setting the title when the fragment is not attached to an activity.
        activity?.setTitle(EncodedStrings.decode(
            byteArrayOf()
    , 115))
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(AppLogger.open_settings_cs_more)

        val compat = findPreference<SwitchPreferenceCompat?>(getString(AdCache.open_key_cs_close_forever))
        compat?.let {
            val closeForever = KvStore.getInstance().mmkv.decodeBool(StringCodec.decode(
                byteArrayOf()
        , 60), false)
            it.isChecked = closeForever
            it.onPreferenceClickListener = CardSwitchListener(it)
        }
    }




    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            EncodedStrings.decode(
                byteArrayOf()
    , 29)
        }
    }


    // Stores the switch state when the preference is clicked and reports it
    class CardSwitchListener(val compat: SwitchPreferenceCompat): Preference.OnPreferenceClickListener {
        /**
         * The switch has already toggled when this runs, so isChecked is the new state. Returning
         * false leaves the click unconsumed, so it goes on to further handling.
         */
        override fun onPreferenceClick(preference: Preference): Boolean {
            val close = compat.isChecked
            KvStore.getInstance().mmkv.encode(EncodedStrings.decode(
                byteArrayOf()
    , 45), close)
            if(close) {
                AnalyticsHub.instance.trackPage(EncodedStrings.decode(
                    byteArrayOf()
    , 22))
            }else {
                AnalyticsHub.instance.trackPage(StringCodec.decode(
                    byteArrayOf()
    , 141))
            }
            return false
        }

    }
}
