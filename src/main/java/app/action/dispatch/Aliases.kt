/*
 * Names MineViewModel ActionHandler for code in this dispatch package.
 */
package app.action.dispatch

typealias ActionHandler = MineViewModel
