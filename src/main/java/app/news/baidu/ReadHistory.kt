package app.news.baidu

import app.keyboard.FileUtils3

// Reads the history file for the given key.
internal class ReadHistory(
    private val config: NewsConfigImpl,
    private val key: String,
) {
    fun readHistory(): String {
        val file = config.getCacheFile(key)
        return FileUtils3.readText(file.path).orEmpty()
    }
}
