/*
 * Gives app.cache.kv.KvStore the local name MmkvCache in this package.
 */
package app.store.mmkv

typealias MmkvCache = app.cache.kv.KvStore
