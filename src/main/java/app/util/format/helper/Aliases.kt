/*
 * Lets this package name Outlines as SpanTextHelper; both are one type.
 */
package app.util.format.helper

typealias SpanTextHelper = tools.text.codec.outline.Outlines
