/*
 * SpanHelper here is Outlines, unlike in app.support.span.style, where it is the span class.
 */
package app.text.span.core

typealias SpanHelper = tools.text.codec.outline.Outlines
