/*
 * Gives this package the StringDecoder class as EncodedStrings and TextDecoder.
 */
package guard.text

typealias EncodedStrings = tools.text.codec.decoder.StringDecoder
typealias TextDecoder = tools.text.codec.decoder.StringDecoder
