/*
 * Lets this package use the common file utilities as FileUtils.
 */
package app.keyboard

typealias FileUtils = app.common.file.FileUtils
