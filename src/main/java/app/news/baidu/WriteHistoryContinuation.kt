/*
 * Writes a history string to the cache file for the name on the IO dispatcher.
 */
package app.news.baidu

import app.keyboard.FileUtils3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun writeHistory(
        history: String?,
        config: NewsConfigImpl,
        fileName: String
    ): Boolean = withContext(Dispatchers.IO) {
        // Null or empty history writes nothing and reports false.
        if (history.isNullOrEmpty()) return@withContext false

        val cacheFile = config.getCacheFile(fileName)
        val filePath = cacheFile.path

        // The result of writeText becomes the return value.
        FileUtils3.writeText(filePath, history)
    }
