package app.common.prefs

import android.content.Context
import android.content.SharedPreferences
import app.context.AppContext

/** The app's own small settings (the keep-alive worker's step and last run), kept across starts. */
object AppPrefs {
    private const val PREFS_NAME = "app_prefs"

    fun prefs(): SharedPreferences = AppContext.get().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getLong(key: String, defaultValue: Long): Long = prefs().getLong(key, defaultValue)

    fun putLong(key: String, value: Long) {
        prefs().edit().putLong(key, value).apply()
    }

    fun putInt(key: String, value: Int) {
        prefs().edit().putInt(key, value).apply()
    }
}
