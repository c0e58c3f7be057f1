/*
 * IconFactory names SpanHelper from the common span package.
 */
package app.widget.text.style.span.icon

typealias IconFactory = app.common.span.SpanHelper
