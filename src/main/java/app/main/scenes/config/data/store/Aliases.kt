/*
 * Gives the settings holder the name the scene config code uses.
 */
package app.main.scenes.config.data.store

typealias SceneConfigManager = app.ui.scenes.settings.data.store.SettingsHolder
