/*
 * LogUtil here is Outlines itself, not the forwarding object in app.strings.format.log.
 */
package app.strings.format

typealias LogUtil = tools.text.codec.outline.Outlines
typealias StringTemplates = tools.text.codec.outline.Outlines
