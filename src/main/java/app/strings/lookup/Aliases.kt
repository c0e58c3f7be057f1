/*
 * ByteStringLookup means StringDecoder here, not the pool lookup class of that name in
 * app.strings.codec.bytes.lookup.
 */
package app.strings.lookup

typealias ByteStringLookup = tools.text.codec.decoder.StringDecoder
