/*
 * Lets this package use lib.ui.animation3.font.SettingsHolder by its simple name.
 */
package app.ui.animation3.settings

typealias SettingsHolder = lib.ui.animation3.font.SettingsHolder
