package app.cache.dao

import app.cache.model2.FullRecord

interface RecordBatchLoader {

    fun lookupMany(keys: List<String>): List<FullRecord>

    fun listAll(): List<FullRecord>

    fun fetchByIds(ids: List<String>): List<FullRecord>
}
