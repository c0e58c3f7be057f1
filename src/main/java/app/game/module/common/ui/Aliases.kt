/*
 * Lets this package use app.ui.animation.CleanDialogFragment by its short name.
 */
package app.game.module.common.ui

typealias CleanDialogFragment = app.ui.animation.CleanDialogFragment
