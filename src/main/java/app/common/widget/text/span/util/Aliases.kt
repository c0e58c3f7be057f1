/*
 * Re-exports app.common.span.SpanHelper as SpanHelper in this widget package.
 */
package app.common.widget.text.span.util

typealias SpanHelper = app.common.span.SpanHelper
