/*
 * Makes the store type from app.store available under this package.
 */
package app.main.core.storage.kv

typealias KvStore = app.store.KvStore
