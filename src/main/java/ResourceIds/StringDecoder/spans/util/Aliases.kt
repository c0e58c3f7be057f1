/*
 * Makes SpanHelper usable in this package by its short name alone.
 */
package ResourceIds.StringDecoder.spans.util

typealias SpanHelper = app.common.span.SpanHelper
