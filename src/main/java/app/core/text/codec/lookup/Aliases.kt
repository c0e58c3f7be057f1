/*
 * Names the StringDecoder type ByteStringLookup within this lookup package.
 */
package app.core.text.codec.lookup

typealias ByteStringLookup = tools.text.codec.decoder.StringDecoder
