/*
 * SpanHelper here is app.common.span.SpanHelper, not Outlines as in app.text.span.core.
 */
package app.support.span.style

typealias SpanHelper = app.common.span.SpanHelper
