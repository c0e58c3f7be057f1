/*
 * In this package AppLogger names SpanHelper, and StringDecoder names the codec decoder.
 */
package app.common.text

typealias AppLogger = app.common.span.SpanHelper
typealias StringDecoder = tools.text.codec.decoder.StringDecoder
