/*
 * Lets this package call the io SizeFormatter object by the name FileUtils.
 */
package app.common.utils.data.format.size

typealias FileUtils = app.common.util.io.file.size.format.SizeFormatter
