/*
 * Lets this package refer to BackKeyListener as TipsKeyListener; both name one type.
 */
package app.ui.dialog2

typealias TipsKeyListener = BackKeyListener
