/*
 * Names the SettingsHolder store CleanupSwitch for clean-up config code; one type.
 */
package app.core.scenes.cleanup.helper.config

typealias CleanupSwitch = app.ui.scenes.settings.data.store.SettingsHolder
