/*
 * Lets this package name ModeFragmentController's nested ValueListener type directly.
 */
package app.phrase.data

typealias ValueListener = app.phrase.data.ModeFragmentController.ValueListener
