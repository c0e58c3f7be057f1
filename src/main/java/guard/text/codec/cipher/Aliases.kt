/*
 * Makes the StringDecoder class available in this package as StringCipher.
 */
package guard.text.codec.cipher

typealias StringCipher = tools.text.codec.decoder.StringDecoder
