/*
 * A TextHelper alias for Outlines, as in app.text.span.base.
 */
package app.text.span.helper

typealias TextHelper = tools.text.codec.outline.Outlines
