/*
 * Lists, finds by key, inserts, deletes and clears ItemKey rows; the three writes suspend.
 */
package app.itemstore.model

interface ItemDao {

    fun getAllItems(): List<ItemKey>

    fun findItemsByKey(key: Long): List<ItemKey>

    suspend fun insertItems(vararg itemKeys: ItemKey)

    suspend fun delete(vararg itemKey: ItemKey)

    suspend fun clearItems()
}
