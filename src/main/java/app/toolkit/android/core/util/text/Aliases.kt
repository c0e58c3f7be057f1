/*
 * SizeFormatter and SpanUtils, the latter being app.common.span.SpanHelper under another name.
 */
package app.toolkit.android.core.util.text

typealias SizeFormatter = app.format.SizeFormatter
typealias SpanUtils = app.common.span.SpanHelper
