/*
 * Gives tools.text.codec.decoder.StringDecoder the local name ByteStringLookup in this package.
 */
package app.security.strings.codec.lookup

typealias ByteStringLookup = tools.text.codec.decoder.StringDecoder
