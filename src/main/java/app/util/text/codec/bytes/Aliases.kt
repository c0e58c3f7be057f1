/*
 * Gives StringDecoder two names here, ByteStringDecoder and ByteStringLookup, both one type.
 */
package app.util.text.codec.bytes

typealias ByteStringDecoder = tools.text.codec.decoder.StringDecoder
typealias ByteStringLookup = tools.text.codec.decoder.StringDecoder
