/*
 * ByteStringLookup here means StringDecoder, not the pool lookup class.
 */
package app.support.strings.codec.bytes

typealias ByteStringLookup = tools.text.codec.decoder.StringDecoder
