/*
 * Wraps a record DAO. It exposes all records and two keyword searches fixed when the repository is
 * built, plus insert and delete by id.
 */
package app.gallery.repository

import app.common.text.codec.strings.StringRepository
import app.data.dao.RecordDao
import app.data.model.SearchRecord

class RecycledRepository(val dao: RecordDao) {

    val allItems = dao.observeAll()
    /**
     * Both keyword queries are issued once at construction, not on each read.
     */
    val queriedItems = dao.searchByKeyword(StringRepository.decodeString(byteArrayOf(), 153))
    val secondaryItems = dao.searchByKeyword(StringRepository.decodeString(byteArrayOf(), 95))

    fun insert(item: SearchRecord): Boolean {
        // A positive DAO result counts as success, while zero or less returns false.
        return if (dao.insert(item) > 0) true else false;
    }

    fun delete(item: SearchRecord) {
        dao.deleteById(item.id)
    }

}
