/*
 * Gives this package two names, ByteStringDecoder and ByteStringLookup, for two different types.
 */
package app.util.strings.codec.bytes

typealias ByteStringDecoder = tools.text.codec.decoder.StringDecoder
typealias ByteStringLookup = base.strings.pool.internal.lookup.ByteStringLookup
