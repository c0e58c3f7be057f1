/*
 * Names StringDecoder ByteStringLookup in this package; one type.
 */
package app.guard.strings.core.lookup

typealias ByteStringLookup = tools.text.codec.decoder.StringDecoder
