/*
 * Lets this package name the scenes settings holder ScenesConfigManager.
 */
package com.antivirus.sceneslib.manager.scenes.config

typealias ScenesConfigManager = app.ui.scenes.settings.data.store.SettingsHolder
