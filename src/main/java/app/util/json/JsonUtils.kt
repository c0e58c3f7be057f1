/*
 * Parses JSON arrays into typed lists through one Gson created on first use, building the list
 * type at run time from the element class. It also reads optional arrays from org.json objects.
 */
package app.util.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject

object JsonUtils {

    private val gsonInstance: Gson by lazy { Gson() }

    @JvmStatic
    fun getGson(): Gson = gsonInstance

    @JvmStatic
    fun <T> fromJsonList(json: String?, clazz: Class<T>): List<T>? {
        // Null or empty text gives null, as does any parse failure below, so callers cannot tell
        // bad JSON from absent JSON.
        if (json.isNullOrEmpty()) return null
        return try {
            // Builds the type List<clazz> at run time, for example List<User> from
            // User::class.java, because a plain generic parameter is erased.
            gsonInstance.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, clazz).type)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun <T> parseList(json: String?, clazz: Class<T>): List<T>? = fromJsonList(json, clazz)

    @JvmStatic
    fun optArray(json: JSONObject?, key: String): JSONArray? = json?.optJSONArray(key)
}
