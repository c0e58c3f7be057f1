/*
 * Names KvStorage KeyValueStore here; both names denote one type.
 */
package app.framework.storage

typealias KeyValueStore = framework.base.data.cache.kv.KvStorage
