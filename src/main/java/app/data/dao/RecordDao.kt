/*
 * Declares the storage operations for SearchRecord: a one-shot read, a LiveData-observed read, a
 * keyword search, an insert that returns a Long, and a delete by id.
 */
package app.data.dao

import app.data.model.SearchRecord
import androidx.lifecycle.LiveData

interface RecordDao {
    // 获取所有记录
    fun getAll(): List<SearchRecord>

    // 实时观察所有记录变化
    fun observeAll(): LiveData<List<SearchRecord>>

    // 根据ID删除记录
    fun deleteById(recordId: Long)

    // 插入新记录
    fun insert(record: SearchRecord): Long

    // 根据关键词搜索记录
    fun searchByKeyword(keyword: String): LiveData<List<SearchRecord>>
}
