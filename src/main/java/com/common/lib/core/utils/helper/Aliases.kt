/*
 * Re-exports app.common.file.FileUtils, and app.common.span.SpanHelper as TextHighlighter.
 */
package com.common.lib.core.utils.helper

typealias FileUtils = app.common.file.FileUtils
typealias TextHighlighter = app.common.span.SpanHelper
