package app.config.helper

import app.net.request.ParamList
import app.net.request.TypedName
import org.json.JSONArray

/** Turns the remote configuration into the parameter list and keeps the last one loaded. */
object ConfigLoader {

    @Volatile
    private var current: ParamList? = null

    /** Parses [config], a JSON array of {name, type, value}; throws when there is none. */
    fun loadParams(config: String?): ParamList {
        checkNotNull(config) { "no remote config" }
        val array = JSONArray(config)
        val items = (0 until array.length()).map {
            val item = array.getJSONObject(it)
            TypedName(item.optString("name"), item.optString("type"), item.optString("value"))
        }
        return ParamList(items).also { current = it }
    }

    fun currentResult(): ParamList? = current
}
