/*
 * Makes app.common.span.SpanHelper available in this package by the same name.
 */
package common.span

typealias SpanHelper = app.common.span.SpanHelper
