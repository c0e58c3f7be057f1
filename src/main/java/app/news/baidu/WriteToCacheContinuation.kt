/*
 * Serializes the items to JSON with Gson and writes them to the key's cache file, returning false
 * if serialization or the write fails.
 */
package app.news.baidu

import app.session.model.TaskDescriptor
import app.keyboard.FileUtils3
import com.google.gson.Gson

internal suspend fun News360Impl.writeToCache(items: List<TaskDescriptor>, cacheKey: String): Boolean {
    val json = try {
        Gson().toJson(items)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    return json != null && FileUtils3.writeText(getCacheFile(cacheKey).path, json)
}
