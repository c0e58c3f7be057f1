/*
 * Lets this package use ColorUtils and the common FileUtils by their simple names.
 */
package app.base.ui.kit.core.util

typealias ColorUtils = app.base.lib.common.util.color.ColorUtils
typealias FileUtils = app.common.file.FileUtils
