/*
 * Lets this package refer to the store's Prefs type as AppPrefs; both names mean one type.
 */
package app.common.prefs

typealias AppPrefs = com.app.common.store.Prefs
