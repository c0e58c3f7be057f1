/*
 * Lets this package use the common store's Prefs type as Prefs.
 */
package app.base.lib.common.storage.local.prefs

typealias Prefs = com.app.common.store.Prefs
