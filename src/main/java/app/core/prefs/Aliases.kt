/*
 * Names the DataCache type SettingsStore for preference code; one type.
 */
package app.core.prefs

typealias SettingsStore = app.cache.DataCache
