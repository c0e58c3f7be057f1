/*
 * Re-exports app.format.SizeFormatter under its own simple name here.
 */
package app.common.utils.format.text.size

typealias SizeFormatter = app.format.SizeFormatter
