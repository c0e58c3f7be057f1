/*
 * Gives the scenes SettingsHolder store the name SceneSettings in this config package.
 */
package com.cleaner.sceneslib.manager.scenes.config

typealias SceneSettings = app.ui.scenes.settings.data.store.SettingsHolder
