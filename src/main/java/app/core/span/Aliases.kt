/*
 * Lets code here call SpanHelper by the name SpanUtils; same type.
 */
package app.core.span

typealias SpanUtils = app.common.span.SpanHelper
