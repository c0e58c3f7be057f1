/*
 * FileUtils here is the common file package's FileUtils class.
 */
package app.toolkit.core.utils.file.io

typealias FileUtils = app.common.file.FileUtils
