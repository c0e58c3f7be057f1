/*
 * LogUtil in this package refers to Outlines, not to a logging class.
 */
package app.support.builder.outline

typealias LogUtil = tools.text.codec.outline.Outlines
