/*
 * SizeFormatter names app.format.SizeFormatter; SpanUtils names the common SpanHelper object.
 */
package app.core.common.util.ui.text

typealias SizeFormatter = app.format.SizeFormatter
typealias SpanUtils = app.common.span.SpanHelper
