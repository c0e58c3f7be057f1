/*
 * Loads a cached task-descriptor list as JSON from the file that the given object resolves for the
 * name, off the main thread.
 */
package app.news.baidu

import app.keyboard.FileUtils3
import app.session.model.TaskDescriptor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.reflect.Type

internal suspend fun readFromCache(
        task: News360Impl,
        fileName: String
    ): List<TaskDescriptor>? = withContext(Dispatchers.IO) {
        val cacheFile = task.getCacheFile(fileName)
        val filePath = cacheFile.path
        val jsonContent = FileUtils3.readText(filePath)

        // A missing or blank cache reads as null, not as an empty list.
        if (jsonContent.isNullOrEmpty()) {
            null
        } else {
            try {
                // The TypeToken keeps the List element type that erasure would otherwise lose, so
                // Gson builds TaskDescriptor objects.
                val listType: Type = object : TypeToken<List<TaskDescriptor>>() {}.getType()
                Gson().fromJson<List<TaskDescriptor>>(jsonContent, listType) as List<TaskDescriptor>?
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
