/*
 * Lets this package use one size formatter type by another name.
 */
package app.common.android.util.io.file.size

typealias SizeFormatter = app.common.util.io.file.size.format.SizeFormatter
