/*
 * Two names mean StringDecoder, while ByteStringLookup here is the string pool's lookup class
 * instead.
 */
package app.support.text.codec.bytes

typealias ByteStringDecoder = tools.text.codec.decoder.StringDecoder
typealias ByteStringLookup = base.strings.pool.internal.lookup.ByteStringLookup
typealias StringDecoder = tools.text.codec.decoder.StringDecoder
