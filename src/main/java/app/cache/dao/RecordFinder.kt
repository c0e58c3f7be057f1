/*
 * Declares a lookup that returns one nullable keyed record for a string key.
 */
package app.cache.dao

import app.cache.model2.KeyedRecord

interface RecordFinder {

    fun findRecord(key: String): KeyedRecord?
}
