/*
 * Makes CleanDialogFragment reachable in this package by its simple name.
 */
package app.award.lib.common.ui

typealias CleanDialogFragment = app.ui.animation.CleanDialogFragment
