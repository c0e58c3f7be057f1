/*
 * Names StringDecoder ByteArrayStringDecoder in this package; one type.
 */
package app.guard.strings.codec.bytes

typealias ByteArrayStringDecoder = tools.text.codec.decoder.StringDecoder
