/*
 * SimpleMap is androidx's ArrayMap under a local, generic name.
 */
package app.collection

typealias SimpleMap<K, V> = androidx.collection.ArrayMap<K, V>
