/*
 * LogUtil means Outlines in app.support.log, not a logger.
 */
package app.support.log

typealias LogUtil = tools.text.codec.outline.Outlines
