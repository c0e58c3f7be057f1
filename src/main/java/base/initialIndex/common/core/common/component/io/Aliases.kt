/*
 * Lets this package name the shared file utilities FileUtils.
 */
package base.initialIndex.common.core.common.component.io

typealias FileUtils = app.common.file.FileUtils
