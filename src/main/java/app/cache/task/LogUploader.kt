/*
 * A chain task that, when the config callback is dismissible, counts all stored records and logs
 * the count, or logs the exception message if loading fails.
 */
package app.cache.task

import android.util.Log
import app.cache.model2.FullRecord
import app.database.AppDatabaseHolder
import app.text.TextDecoder
import codec.strings.StringDecoder

class LogUploader : Task {
    override fun run(chain: Task.TaskChain) {
        val callback = chain.callback
        // Neither this branch nor the rest of run calls chain.proceed, so later tasks in the chain
        // are not started from here.
        if (!callback.dismissible) {
            return
        }
        try {
            val dao = AppDatabaseHolder.getInstance().junkDbDao()
            val entries: List<FullRecord>? = dao.listAll()
            val tag = TextDecoder.decode(byteArrayOf(), 163)
            Log.d(tag, StringDecoder.decode(byteArrayOf(), 146) + entries?.size)
        } catch (e: Exception) {
            val tag = TextDecoder.decode(byteArrayOf(), 249)
            Log.d(tag, StringDecoder.decode(byteArrayOf(), 51) + e.message)
        }
    }

    companion object {
        // Decoded once when the class is loaded; the result is not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 6)
        }
    }
}
