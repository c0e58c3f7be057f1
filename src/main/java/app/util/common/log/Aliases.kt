/*
 * Lets this package name Outlines as LogUtil; both are one type.
 */
package app.util.common.log

typealias LogUtil = tools.text.codec.outline.Outlines
