/*
 * Persists an ItemList as JSON in app preferences through Gson and reads it back, and builds
 * SyncRecord entries for function types. The save path serializes, writes a string under a
 * helper-derived key and commits through ApplyCompat. The load path reads the string, treats an
 * empty value as absent and deserializes with ItemListTypeToken. Both paths fetch the application
 * from AppComponentHolder, so that component must be ready before either is called.
 */
package app.storage4

import app.R
import app.base.di.AppComponentHolder
import app.common.json.reflect.GenericType
import app.model3.SyncRecord
import app.ui.cleanup.util.ApplyCompat
import app.ui.cleanup.util.PrefsCompat
import com.google.gson.Gson
import java.lang.reflect.Type

class SettingsStore {
    fun save(o: ItemList) {
        var str: String? = null
        // If toJson throws, str stays null and an empty string is stored instead, which load later
        // treats as no saved data.
        try {
            str = Gson().toJson(o)
        } catch (unused: Exception) {
            unused.printStackTrace()
        }
        val application = AppComponentHolder.baseAppComponent.application()
        val key = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 58)
        val editor = PrefsCompat.getPrefs(application).edit()
        editor.putString(key, str?.toString() ?: "")
        ApplyCompat.persist(editor)
    }

    fun load(): ItemList? {
        val application = AppComponentHolder.baseAppComponent.application()
        val key = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 18)
        val string = PrefsCompat.getPrefs(application).getString(key, "") ?: ""
        // An empty or missing value skips parsing and returns null, without throwing.
        if (string.isNotEmpty()) {
            val type = ItemListTypeToken().type
            // Malformed JSON is caught here, so callers see null rather than an exception.
            try {
                return Gson().fromJson(string, type as Type?) as ItemList?
            } catch (unused: Exception) {
                unused.printStackTrace()
                return null
            }
        }
        return null
    }

    /**
     * load reads this token's type and passes it to Gson.fromJson.
     */
    class ItemListTypeToken : GenericType<ItemList?>()

    /**
     * Maps the type to a drawable and copies the flags into a new SyncRecord; nothing is stored.
     */
    fun createItem(type: Int, shouldExpanded: Boolean, showOnTop: Boolean, order: Int): SyncRecord {
        // Icon for each function type
        val iconResId = when (type) {
            1 -> R.drawable.ic_func_phone_speed
            2 -> R.drawable.ic_func_cool_down
            3 -> R.drawable.ic_func_wechat
            4 -> R.drawable.ic_func_network_speed
            6 -> R.drawable.ic_func_camera_check
            7 -> R.drawable.ic_func_qq
            8 -> R.drawable.ic_func_esidual_clean
            10 -> R.drawable.ic_func_junk_clean
            12 -> R.drawable.ic_func_network_test
            16 -> R.drawable.ic_func_caton_opt
            17 -> R.drawable.ic_func_tools
            18 -> R.drawable.ic_func_album
            19 -> R.drawable.ic_func_envelope_test
            20 -> R.drawable.ic_func_app_manager
            21 -> R.drawable.ic_func_wechat
            22 -> R.drawable.ic_func_power_save
            23 -> R.drawable.ic_func_moblie_antivirus
            24 -> R.drawable.ic_func_shortvideo
            25 -> R.drawable.ic_func_qq
            26 -> R.drawable.ic_func_signal_opt
            27 -> R.drawable.ic_func_phone_speed
            30 -> R.drawable.ic_func_dust_clean
            31 -> R.drawable.ic_func_notice_clean
            32 -> R.drawable.ic_func_larger
            34 -> R.drawable.ic_func_vol_adjust
            else -> R.drawable.ic_func_phone_speed
        }
        /**
         * For createItem(5, true, false, 2) this yields type 5, dirty true, includeAll false,
         * position ic_func_phone_speed and retries 2.
         */
        return SyncRecord(
            type = type,
            dirty = shouldExpanded,
            includeAll = showOnTop,
            position = iconResId,
            retries = order
        )
    }
}
