/*
 * Lets this package use one preferences store type under the name KV.
 */
package app.common.base.framework.data.kv

typealias KV = com.app.common.store.Prefs
