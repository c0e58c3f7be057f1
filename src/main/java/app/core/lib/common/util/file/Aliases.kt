/*
 * Here FileUtils is another name for app.common.file.FileUtils.
 */
package app.core.lib.common.util.file

typealias FileUtils = app.common.file.FileUtils
