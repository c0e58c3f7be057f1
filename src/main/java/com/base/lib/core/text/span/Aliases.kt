/*
 * Gives app.common.span.SpanHelper the name AppLogger in this span package.
 */
package com.base.lib.core.text.span

typealias AppLogger = app.common.span.SpanHelper
