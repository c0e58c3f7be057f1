/*
 * Points SettingsHolder here at the font settings holder class.
 */
package lib.common.settings.display

typealias SettingsHolder = lib.ui.animation3.font.SettingsHolder
