/*
 * ByteStringLookup here is the string pool's lookup class, unlike the alias of that name in
 * app.strings.
 */
package app.strings.codec.bytes.lookup

typealias ByteStringLookup = base.strings.pool.internal.lookup.ByteStringLookup
typealias StringDecoder = tools.text.codec.decoder.StringDecoder
