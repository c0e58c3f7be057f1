/*
 * Here MemoryCache is another name for app.cache.DataCache.
 */
package app.common.utils.data.cache.memory

typealias MemoryCache = app.cache.DataCache
