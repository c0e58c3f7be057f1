/*
 * Lets this package use the common FileUtils by its simple name.
 */
package app.base.utils

typealias FileUtils = app.common.file.FileUtils
