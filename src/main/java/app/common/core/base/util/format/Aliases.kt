/*
 * Lets this package use the common FileUtils under its own name.
 */
package app.common.core.base.util.format

typealias FileUtils = app.common.file.FileUtils
