/*
 * The same ByteStringLookup-to-StringDecoder alias as in the sibling bytes package.
 */
package app.support.strings.codec.lookup

typealias ByteStringLookup = tools.text.codec.decoder.StringDecoder
