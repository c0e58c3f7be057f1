/*
 * Lets callers refer to the settings store's SettingsHolder as CleanupFlags.
 */
package app.cleaner.scenes.function.base.config

typealias CleanupFlags = app.ui.scenes.settings.data.store.SettingsHolder
