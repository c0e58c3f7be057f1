/*
 * LogUtil here names Outlines, not the LogUtil object in tools.text.codec.outline.
 */
package shared.support.logging.format

typealias LogUtil = tools.text.codec.outline.Outlines
