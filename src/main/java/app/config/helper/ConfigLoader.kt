package app.config.helper

import app.core.remote.config.model.entry.ConfigEntry
import app.core.remote.config.model.entry.ConfigEntryList
import app.net.request.ParamList
import org.json.JSONArray
import org.json.JSONObject

/** Turns the remote configuration into the parameter list and keeps the last one loaded. */
object ConfigLoader {

    @Volatile
    private var current: ParamList? = null

    /**
     * Parses [config], a JSON array of {name, type, value}, and keeps the entries that have all three
     * ([EntryCollector]); throws when there is none.
     */
    fun loadParams(config: String?): ParamList {
        checkNotNull(config) { "no remote config" }
        val array = JSONArray(config)
        val entries = ConfigEntryList()
        for (i in 0 until array.length()) {
            val item = array.getJSONObject(i)
            entries.add(ConfigEntry(item.field("name"), item.field("type"), item.field("value")))
        }
        return EntryCollector(entries).collect().also { current = it }
    }

    private fun JSONObject.field(key: String): String? = if (isNull(key)) null else getString(key)

    fun currentResult(): ParamList? = current
}
