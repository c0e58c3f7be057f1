/*
 * Leaves storage to subclasses and supplies upsert, which fills in missing times and then updates
 * or inserts depending on whether getByKey finds the key.
 */
package app.kv

abstract class KvRepository {
    abstract fun getByKey(key: String): KvEntity?

    abstract fun insert(entity: KvEntity): Unit

    abstract fun update(entity: KvEntity): Unit

    abstract fun deleteEntity(entity: KvEntity): Int

    /**
     * Changes and returns the caller's own entity. A zero time counts as unset, so an existing
     * entry's createdAt always replaces the caller's, while a caller-set updatedAt is kept as
     * given.
     */
    open fun upsert(entity: KvEntity): KvEntity {
        val now = System.currentTimeMillis()
        if (entity.createdAt == 0L) {
            entity.createdAt = now
        }
        if (entity.updatedAt == 0L) {
            entity.updatedAt = now
        }
        val existing = getByKey(entity.key)
        if (existing != null) {
            // Keep the original creation time of an existing entry.
            entity.createdAt = existing.createdAt
            update(entity)
        } else {
            insert(entity)
        }
        return entity
    }
}
