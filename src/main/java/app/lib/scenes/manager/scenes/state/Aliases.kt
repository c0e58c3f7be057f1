/*
 * Gives the settings store's SettingsHolder the name SceneConfig within this package.
 */
package app.lib.scenes.manager.scenes.state

typealias SceneConfig = app.ui.scenes.settings.data.store.SettingsHolder
