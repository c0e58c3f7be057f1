/*
 * Lets this package refer to SettingsHolder by the name ScenesConfig.
 */
package app.antivirus.sceneslib.manager.scenes.config

typealias ScenesConfig = app.ui.scenes.settings.data.store.SettingsHolder
