/*
 * A Kotlin-only name for StringDecoder inside app.strings.plain.codec.bytes.
 */
package app.strings.plain.codec.bytes

typealias StringDecoder = tools.text.codec.decoder.StringDecoder
