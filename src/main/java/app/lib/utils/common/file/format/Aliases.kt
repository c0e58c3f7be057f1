/*
 * Re-exports the common FileUtils type under the same name for this package.
 */
package app.lib.utils.common.file.format

typealias FileUtils = app.common.file.FileUtils
