package app.common.lib.core.cache.kv

import android.content.Context
import app.keyboard.AppContextHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** A stored key-value cache of JSON texts, each with the time it was written. Read and write it on [dispatcher]. */
class KvCache private constructor() {

    class Entry(val json: String, val updateTime: Long)

    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private val prefs by lazy { AppContextHolder.context.getSharedPreferences("kv_cache", Context.MODE_PRIVATE) }

    fun getKv(key: String): Entry? {
        val json = prefs.getString(key, null) ?: return null
        return Entry(json, prefs.getLong("$key:time", 0L))
    }

    fun putKv(key: String, json: String) {
        prefs.edit().putString(key, json).putLong("$key:time", System.currentTimeMillis()).apply()
    }

    companion object {
        val instance: KvCache by lazy { KvCache() }
    }
}
