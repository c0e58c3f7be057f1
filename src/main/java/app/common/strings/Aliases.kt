/*
 * Both ByteStringLookup and EncodedStrings here name the same StringDecoder type.
 */
package app.common.strings

typealias ByteStringLookup = tools.text.codec.decoder.StringDecoder
typealias EncodedStrings = tools.text.codec.decoder.StringDecoder
