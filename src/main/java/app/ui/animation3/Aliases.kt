/*
 * Lets this package use ui.dialog.LoadingDialog by its simple name.
 */
package app.ui.animation3

typealias LoadingDialog = ui.dialog.LoadingDialog
