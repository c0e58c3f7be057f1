/*
 * Lets this package use the in-memory DataCache under the name SessionStore.
 */
package app.base.session

typealias SessionStore = app.cache.DataCache
