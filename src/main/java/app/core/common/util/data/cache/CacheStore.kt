package app.core.common.util.data.cache

import app.cache.DataCache

/** The values handed between screens in memory ([DataCache]), under the name the junk scene page reads them. */
object CacheStore {
    val instance: DataCache
        get() = DataCache.instance ?: DataCache(null).also { DataCache.instance = it }
}
