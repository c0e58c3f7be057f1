/*
 * Two local names, ByteStringLookup and StringDecoder, for the one decoder type.
 */
package app.core.text.codec.bytes

typealias ByteStringLookup = tools.text.codec.decoder.StringDecoder
typealias StringDecoder = tools.text.codec.decoder.StringDecoder
