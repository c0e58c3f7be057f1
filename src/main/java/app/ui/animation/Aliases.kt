/*
 * Gives CleanDialogFragment a second name, UiHelper; both names denote one class.
 */
package app.ui.animation

typealias UiHelper = CleanDialogFragment
