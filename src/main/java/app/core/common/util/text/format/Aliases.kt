/*
 * Re-exports app.format.SizeFormatter under the same simple name in this package.
 */
package app.core.common.util.text.format

typealias SizeFormatter = app.format.SizeFormatter
