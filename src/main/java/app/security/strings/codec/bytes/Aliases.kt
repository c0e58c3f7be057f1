/*
 * Three names in this package all refer to the same StringDecoder type.
 */
package app.security.strings.codec.bytes

typealias ByteArrayStringDecoder = tools.text.codec.decoder.StringDecoder
typealias ByteStringLookup = tools.text.codec.decoder.StringDecoder
typealias StringDecoder = tools.text.codec.decoder.StringDecoder
