/*
 * As in app.support.log, LogUtil here is Outlines.
 */
package app.support.log.util

typealias LogUtil = tools.text.codec.outline.Outlines
