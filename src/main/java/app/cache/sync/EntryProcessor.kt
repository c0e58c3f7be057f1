/*
 * Decrypts record summaries and descriptions in place; the DAO behind it is built lazily, on first
 * access.
 */
package app.cache.sync

import app.cache.model2.FullRecord
import app.config.model.Cipher
import app.database.AppDatabaseHolder
import app.text.TextDecoder
import codec.strings.StringDecoder

class EntryProcessor {
    /**
     * Created on first access, so constructing the processor does not touch the database.
     */
    val daoLazy = lazy { AppDatabaseHolder.getInstance().junkDbDao() }

    /** The record DAO and the decoding of loaded records under the names the logged-apps scan reads them. */
    val dao get() = daoLazy.value

    fun onRecordsLoaded(records: List<FullRecord>?) = decryptEntries(records)

    /**
     * Mutates each entry and returns the same list; null input returns null, and null or empty
     * fields are left unchanged.
     */
    fun decryptEntries(entries: List<FullRecord>?): List<FullRecord>? {
        entries?.forEach { entry ->
            val summary = entry.summary
            val description = entry.description
            if (!summary.isNullOrEmpty()) {
                val rawSummary = Cipher.decrypt(summary)
                entry.summary = rawSummary.replace(StringDecoder.decode(byteArrayOf(), 43), "")
            }
            if (!description.isNullOrEmpty()) {
                val rawDesc = Cipher.decrypt(description)
                entry.description = rawDesc.replace(TextDecoder.decode(byteArrayOf(), 0), "")
            }
        }
        return entries
    }
}
