package com.common.storage.kv.download.record

import android.content.Context
import android.content.SharedPreferences
import app.context.AppContext

/**
 * What the web video downloader has handed to the system's download manager: one record per file name,
 * holding the download id as text, kept across starts.
 */
object DownloadRecords {

    private const val PREFS_NAME = "download_records"

    private val prefs: SharedPreferences
        get() = AppContext.get().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun save(fileName: String, downloadId: String) {
        prefs.edit().putString(fileName, downloadId).apply()
    }

    /** The download id recorded for [fileName], or null. */
    fun get(fileName: String): String? = prefs.getString(fileName, null)

    /** The file name whose record holds [downloadId], or null. */
    fun fileNameOf(downloadId: String): String? =
        prefs.all.entries.firstOrNull { it.value == downloadId }?.key
}
