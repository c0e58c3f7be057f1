package app.common.base.support.data.config

import android.content.Context

/** Locally stored configuration values, in the app's default preferences. */
object ConfigStore {
    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String?): String? =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .getString(key, defaultValue)
}
