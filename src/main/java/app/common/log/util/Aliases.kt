/*
 * Lets this package use one outline type under the name LogUtil.
 */
package app.common.log.util

typealias LogUtil = tools.text.codec.outline.Outlines
