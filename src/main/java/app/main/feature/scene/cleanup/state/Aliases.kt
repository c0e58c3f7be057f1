/*
 * Names the settings store SettingsHolder as FeatureState within this package.
 */
package app.main.feature.scene.cleanup.state

typealias FeatureState = app.ui.scenes.settings.data.store.SettingsHolder
