/*
 * Makes the Prefs store class available in this package as LocalSettings.
 */
package core.platform.foundation.common.storage.prefs

typealias LocalSettings = com.app.common.store.Prefs
