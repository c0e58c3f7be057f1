/*
 * Makes the StringDecoder class available in this package as ByteStringDecoder.
 */
package guard.text.codec.keyed

typealias ByteStringDecoder = tools.text.codec.decoder.StringDecoder
