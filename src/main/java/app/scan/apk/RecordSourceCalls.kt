package app.scan.apk

import app.cache.dao.RecordBatchLoader
import app.cache.model2.FullRecord
import app.cache.sync.EntryProcessor

// The junk database's records under the names the logged-apps scan reads them

/** Loads records through the DAO and decodes their texts. */
internal val RecordBatchLoader.recordSource: EntryProcessor get() = entryProcessor

private val entryProcessor by lazy { EntryProcessor() }

internal fun RecordBatchLoader.findByPackageNames(packageNames: List<String>): List<FullRecord>? = lookupMany(packageNames)
