/*
 * Modes given by a digit count; SettingsPresenter turns DEFAULT's 2 into a step of 100.
 */
package app.dial.model

enum class AppLogger(val digits: Int) {
    DEFAULT(2)
}
