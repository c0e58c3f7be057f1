/*
 * Lets this package use the SizeFormatter type by its own name.
 */
package app.util.size

typealias SizeFormatter = app.format.SizeFormatter
