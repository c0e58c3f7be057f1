package app.common.time.server

import android.content.Context

/** The server-time values, in the app's preferences. */
object ServerTimeStore {

    private const val NAME = "server_time"

    private fun prefs() =
        ServerTimeManager.CONTEXT.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun save(key: String, value: Long) {
        prefs().edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun load(key: String): Long? = prefs().takeIf { it.contains(key) }?.getLong(key, 0L)
}
