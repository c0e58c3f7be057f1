package app.prefs

import android.content.Context
import android.content.SharedPreferences
import app.openapi.OpenApi

object PrefsHolder {

    private val sharedPreferences: SharedPreferences by lazy {
        // First access needs OpenApi.CONTEXT already set.
        OpenApi.CONTEXT.getSharedPreferences("openapi_pref", Context.MODE_PRIVATE)
    }

    // A single editor is created lazily and reused for every caller.
    val editor: SharedPreferences.Editor by lazy {
        // Edits from all callers pile up until one applies or commits.
        sharedPreferences.edit()
    }
}
