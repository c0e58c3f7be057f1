/*
 * ByteStringDecoder and StringDecoder both resolve to the same StringDecoder type.
 */
package app.text.cipher

typealias ByteStringDecoder = tools.text.codec.decoder.StringDecoder
typealias StringDecoder = tools.text.codec.decoder.StringDecoder
