/*
 * Reads and writes the app's private preferences file, named app_prefs. Writes use apply, which
 * updates memory at once and writes to disk in the background.
 */
package com.app.common.store

import android.content.Context
import android.content.SharedPreferences
import base.framework.common.core.app.application.AppComponentHolder

/**
 * The app's own key-value store.
 */
object Prefs {
    private const val NAME = "app_prefs"

    /**
     * Opened on first use, so AppComponentHolder must be set up before any call here.
     */
    private val prefs: SharedPreferences by lazy {
        AppComponentHolder.baseAppComponent.context().getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun prefs(): SharedPreferences = prefs

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    @JvmStatic
    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }
}
