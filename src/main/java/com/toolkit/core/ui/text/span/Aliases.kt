/*
 * Lets code in this package use app.common.span.SpanHelper as AppLogger.
 */
package com.toolkit.core.ui.text.span

typealias AppLogger = app.common.span.SpanHelper
